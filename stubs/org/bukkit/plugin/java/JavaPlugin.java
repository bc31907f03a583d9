// Stand-in for the Bukkit API and server; main is the start.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.event.Listener;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final File file = new File("plugins/" + resource("plugin.yml").get("name"), "config.yml");
	private Config config;

	static Map<String, Object> resource(String name) {
		return new Yaml().load(JavaPlugin.class.getClassLoader().getResourceAsStream(name));
	}

	public Config getConfig() {
		if (config == null) {
			config = new Config();
			try (Reader in = new FileReader(file)) {
				config.putAll(new Yaml().load(in));
			} catch (IOException e) {
				// No file to read: the defaults serve.
			}
		}
		return config;
	}

	private void save(Map<String, Object> values) {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		save(getConfig());
	}

	public void saveDefaultConfig() {
		if (!file.exists()) {
			// Writes the parsed defaults out through YAML, where Bukkit copies the jar's
			// config.yml as it is.
			save(getConfig().defaults);
		}
	}

	public Server getServer() {
		// A new Server on each call, unlike Bukkit's single server.
		return new Server();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public static class Config extends LinkedHashMap<String, Object> {
		final Map<String, Object> defaults = resource("config.yml");

		public Config options() {
			return this;
		}

		public void copyDefaults(boolean copy) {
			if (copy) {
				defaults.forEach(this::putIfAbsent);
			}
		}

		public int getInt(String path) {
			return (Integer) getOrDefault(path, defaults.get(path));
		}

		public List<String> getStringList(String path) {
			return (List<String>) getOrDefault(path, defaults.get(path));
		}
	}

	public static class Server {
		public void broadcastMessage(String message) {
			// Prints to standard output, where Bukkit sends the message to players.
			System.out.println(message);
		}

		public Server getPluginManager() {
			return this;
		}

		public void registerEvents(Listener listener, JavaPlugin plugin) {
			// This stand-in fires no events.
		}
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) resource("plugin.yml").get("main"))
				.getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Runtime.getRuntime().addShutdownHook(new Thread(plugin::onDisable));
		while (true) {
			BukkitRunnable.tick();
			Thread.sleep(50);
		}
	}
}
