// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;

public interface Player extends LivingEntity, CommandSender {
	String getName();
	boolean hasPermission(String permission);
	boolean teleport(Location location);
	PlayerInventory getInventory();
	ItemStack getItemInHand();
	void updateInventory();
	void setFoodLevel(int food);
	GameMode getGameMode();
	void setGameMode(GameMode mode);
	void setAllowFlight(boolean allow);
	void setFlying(boolean flying);
	void playSound(Location location, Sound sound, float volume, float pitch);
	void playEffect(Location location, Effect effect, int data);
}
