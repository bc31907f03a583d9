/*
 * Bukkit plugin that, once enabled, saves the default config, reads an interval in seconds and
 * starts a repeating task that broadcasts the configured messages in order, wrapping back to the
 * first.
 */
package me.GalteNo.easybroadcast;

import java.util.List;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener {
	
	int time;	
	
	List<String> list = this.getConfig().getStringList("messages");	
	
	// Broadcasts the configured messages in turn, one every "time" seconds
	public void Broadcast() {
		// The period is time times 20 ticks, so a time of 30 sends one message every 600 ticks,
		// starting immediately.
		new BukkitRunnable() {
		int position = 0;
		
			public void run() {
				if (position < list.size()) {
					getServer().broadcastMessage(list.get(position));
					position ++;
				} else {
					position = 0;
				}
			// Resets right after the last message is sent, so the next run sends the first message
			// again.
			if (position == list.size()) {
				position = 0;
			}
			}
		}.runTaskTimer(this, 0, time * 20);
		
	}
	
	@Override
	public void onEnable() {
		System.out.println("[EasyBroadcast] plugin enabled");
		this.getServer().getPluginManager().registerEvents(this, this);
		
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
		time = this.getConfig().getInt("time");
		Broadcast();		
	}
	@Override
	public void onDisable() {
		System.out.println("[EasyBroadcast] plugin disabled");
	}
	
}
