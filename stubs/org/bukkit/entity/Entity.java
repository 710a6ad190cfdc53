// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.util.Vector;

public interface Entity {
	Location getLocation();
	World getWorld();
	void setVelocity(Vector velocity);
	boolean isOnGround();
	boolean isDead();
	void remove();
	List<Entity> getNearbyEntities(double x, double y, double z);
}
