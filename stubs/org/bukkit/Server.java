// Bukkit stand-in.
package org.bukkit;

import org.bukkit.plugin.*;
import org.bukkit.scheduler.*;

public interface Server {
	PluginManager getPluginManager();
	BukkitScheduler getScheduler();
	World getWorld(String name);
}
