// Bukkit stand-in: events, the scheduler and the ticks.
package org.bukkit.standin;

import java.lang.reflect.*;
import java.util.AbstractMap.SimpleEntry;
import java.util.*;
import org.bukkit.*;
import org.bukkit.event.*;
import org.bukkit.plugin.*;
import org.bukkit.scheduler.*;

public class StandInServer implements Server, PluginManager, BukkitScheduler {
	final StandInWorld world = new StandInWorld(this);
	final Set<String> ops = new HashSet<>();
	private final List<SimpleEntry<Listener, Method>> handlers = new ArrayList<>();
	private final Map<Integer, Task> tasks = new LinkedHashMap<>();
	private long tick;
	private int lastId;

	public PluginManager getPluginManager() { return this; }
	public BukkitScheduler getScheduler() { return this; }
	public World getWorld(String name) { return world.getName().equals(name) ? world : null; }

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are found, whereas Bukkit also registers non-public handler methods
		// declared in the listener.
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes().length == 1) handlers.add(new SimpleEntry<>(listener, m));
	}

	/**
	 * Handlers run in registration order, ignoring EventPriority and ignoreCancelled, unlike
	 * Bukkit.
	 */
	public void callEvent(Event event) {
		for (SimpleEntry<Listener, Method> h : handlers) {
			if (!h.getValue().getParameterTypes()[0].isInstance(event)) continue;
			try {
				h.getValue().invoke(h.getKey(), event);
			} catch (ReflectiveOperationException e) {
				e.printStackTrace();
			}
		}
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable run, long delay) { return runTaskTimer(plugin, run, delay, 0).getTaskId(); }

	public BukkitTask runTaskTimer(Plugin plugin, Runnable run, long delay, long period) {
		Task task = new Task(run, tick + delay, period);
		tasks.put(task.id, task);
		return task;
	}

	public void cancelTask(int id) { tasks.remove(id); }

	void tick() {
		tick++;
		for (Task task : new ArrayList<>(tasks.values())) {
			if (task.due > tick || !tasks.containsKey(task.id)) continue;
			if (task.period > 0) task.due += task.period; else tasks.remove(task.id);
			try {
				task.run.run();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		world.tick();
	}

	private final class Task implements BukkitTask {
		final int id = ++lastId;
		final Runnable run;
		final long period;
		long due;

		Task(Runnable run, long due, long period) { this.run = run; this.due = due; this.period = period; }
		public int getTaskId() { return id; }
	}
}
