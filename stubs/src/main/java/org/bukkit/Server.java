// Stand-in for a Minecraft server running the Bukkit API, not the real thing: it keeps the recipe list
// and the plugin manager, and the last one made is the running server.
package org.bukkit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.inventory.CookingRecipe;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public class Server {

	private final String bukkitVersion;
	private final List<Recipe> recipes = new ArrayList<Recipe>();
	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender();

	/**
	 * @param bukkitVersion - such as 1.14.4-R0.1-SNAPSHOT
	 */
	public Server(String bukkitVersion) {
		this.bukkitVersion = bukkitVersion;
		Bukkit.setServer(this);
	}

	public String getBukkitVersion() {
		return bukkitVersion;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public boolean addRecipe(Recipe recipe) {
		return recipes.add(recipe);
	}

	public Iterator<Recipe> recipeIterator() {
		return recipes.iterator();
	}

	public boolean removeRecipe(NamespacedKey key) {
		return recipes.removeIf(recipe -> recipe instanceof CookingRecipe && key.equals(((CookingRecipe) recipe).getKey()));
	}

}
