// Stand-in for the Bukkit API: a task the server runs on its ticks, 20 a second.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable {
	private static final List<BukkitRunnable> tasks = new ArrayList<>();
	private long delay, period;

	public abstract void run();

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.delay = delay;
		this.period = period;
		tasks.add(this);
	}

	// Advances the server one tick, running each task that is due.
	public static void tick() {
		for (BukkitRunnable task : tasks) {
			if (task.delay-- == 0) {
				task.run();
				task.delay = task.period - 1;
			}
		}
	}
}
