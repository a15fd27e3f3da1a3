// Stand-in for the Bukkit API, not the real thing: a plugin with its server, description and data
// folder, and the loading a server does from plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Objects;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;

	/**
	 * Loads the plugin as a server does: reads plugin.yml from the classpath, makes the class it names
	 * as main, and gives it the server, its description and the data folder pluginsFolder/name.
	 */
	public static JavaPlugin load(Server server, File pluginsFolder) throws IOException, ReflectiveOperationException {
		PluginDescriptionFile description;
		try(InputStream in = JavaPlugin.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(Objects.requireNonNull(in, "no plugin.yml on the classpath"));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.description = description;
		plugin.dataFolder = new File(pluginsFolder, description.getName());
		return plugin;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	@Override
	public String getName() {
		return description.getName();
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/**
	 * Copies the config.yml bundled with the plugin into its data folder, unless one is there.
	 */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if(file.exists()) return;
		try(InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			if(in == null) throw new IllegalArgumentException(getName() + " bundles no config.yml");
			dataFolder.mkdirs();
			Files.copy(in, file.toPath());
		} catch(IOException ex) {
			throw new IllegalStateException("Could not save " + file, ex);
		}
	}

}
