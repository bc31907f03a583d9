/*
 * Broadcasts the configured chat messages one at a time in a repeating loop; onEnable reads the
 * interval from config and then starts the task.
 */
package me.GalteNo.easybroadcast;

import java.util.List;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener {
	int time;
	List<String> list = getConfig().getStringList("messages");

	public void Broadcast() {
		// Period is in server ticks, 20 per second, so time 30 gives 600 ticks between messages.
		new BukkitRunnable() {
			int position = 0;

			public void run() {
				if (position < list.size()) {
					getServer().broadcastMessage(list.get(position));
					position++;
				} else {
					position = 0;
				}
				// Resets after the last message so the next run starts over; an empty list never
				// broadcasts.
				if (position == list.size()) {
					position = 0;
				}
			}
		}.runTaskTimer(this, 0, time * 20);

	}

	public void onEnable() {
		System.out.println("[EasyBroadcast] plugin enabled");
		getServer().getPluginManager().registerEvents(this, this);
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();

		// Read before Broadcast, because the period is fixed when the task is scheduled.
		time = getConfig().getInt("time");

		Broadcast();
	}

	public void onDisable() {
		System.out.println("[EasyBroadcast] plugin disabled");
	}
}
