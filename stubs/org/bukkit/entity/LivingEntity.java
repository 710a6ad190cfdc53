// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.potion.*;
import org.bukkit.projectiles.*;

public interface LivingEntity extends Entity, ProjectileSource {
	Location getEyeLocation();
	void damage(double amount);
	void setHealth(double health);
	boolean addPotionEffect(PotionEffect effect);
}
