// Stand-in for Bukkit's scheduler, twenty ticks to a second.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private static class Task {
		Runnable run;
		long due, period;
	}
	private final List<Task> tasks = new ArrayList<Task>();
	private long tick;

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable run, long delay){
		return scheduleSyncRepeatingTask(plugin, run, delay, -1);
	}
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable run, long delay, long period){
		Task task = new Task();
		task.run = run;
		task.due = tick + delay;
		task.period = period;
		tasks.add(task);
		return tasks.size() - 1;
	}
	public void cancelTask(int id){
		// An unknown id throws here; Bukkit ignores it.
		tasks.get(id).due = Long.MAX_VALUE;
	}
	/**
	 * Time moves only when tick() is called.
	 */
	public void tick(){
		tick++;
		for (Task task : new ArrayList<Task>(tasks)){
			if (task.due <= tick){
				task.run.run();
				task.due = task.period < 0 ? Long.MAX_VALUE : tick + Math.max(task.period, 1);
			}
		}
	}
}
