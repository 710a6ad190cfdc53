// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;

public interface World {
	String getName();
	void setTime(long time);
	Location getSpawnLocation();
	Item dropItem(Location location, ItemStack item);
	<T extends Entity> T spawn(Location location, Class<T> kind);
	<T extends Entity> Collection<T> getEntitiesByClass(Class<T> kind);
	void playSound(Location location, Sound sound, float volume, float pitch);
	boolean createExplosion(Location location, float power, boolean setFire);
}
