// Bukkit stand-in.
package org.bukkit.scheduler;

import org.bukkit.*;
import org.bukkit.plugin.*;

public abstract class BukkitRunnable implements Runnable {
	private int id = -1;

	public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
		BukkitTask task = Bukkit.getScheduler().runTaskTimer(plugin, this, delay, period);
		id = task.getTaskId();
		return task;
	}

	/**
	 * Unscheduled cancel is silent; Bukkit throws.
	 */
	public void cancel() { Bukkit.getScheduler().cancelTask(id); }
}
