/*
 * Enables Main on the stub server, checks that config.yml exists, runs 2 × 20 × time + 1 scheduler
 * ticks, then disables it and compares all captured standard output with the expected lines.
 */
package me.GalteNo.easybroadcast;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.scheduler.BukkitRunnable;
import org.junit.Test;

public class MainTest {
	@Test
	public void broadcastsTheDefaultMessagesInTurn() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Captured before Main is built, so the enable message is recorded too.
		System.setOut(new PrintStream(out));
		Main main = new Main();
		main.onEnable();
		assertTrue(new File("plugins/EasyBroadcast/config.yml").exists());
		for (int tick = 0; tick <= 2 * 20 * main.time; tick++) {
			BukkitRunnable.tick();
		}
		main.onDisable();
		assertEquals("[EasyBroadcast] plugin enabled\nHello!\nHave fun!\n"
				+ "Hello!\n[EasyBroadcast] plugin disabled\n", out.toString());
	}
}
