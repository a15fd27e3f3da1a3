/*
 * Sets the plugin up on enable: it picks a recipe handler for the server version, loads the
 * config, caches the recipe name, then registers the recipes and the eating listener. The handlers
 * read config and the result item's name, so both must be ready before register() runs.
 * getEdibleRottenFlesh builds the cured item, and isEdibleRottenFlesh recognises it for recipe
 * removal and eating.
 */
package me.melleria.crf;

import me.melleria.crf.config.Config;
import me.melleria.crf.handler.IRecipeHandler;
import me.melleria.crf.handler.RecipeHandler1_12;
import me.melleria.crf.handler.RecipeHandler1_13;
import me.melleria.crf.handler.RecipeHandler1_14;
import me.melleria.crf.listeners.PlayerListener;
import me.melleria.crf.utils.Version;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	//Variables
	private String nameAndVersion;
	private String recipeName;
	public Config config;
	private IRecipeHandler recipeHandler;

	@Override
	public void onEnable() {

		//Set up version
		Version.load();

		//Recipe Handler
		if(Version.atLeast(Version.v1_14)) {
			// The 1.14+ handler can also add a smoker recipe, and it removes recipes by their
			// stored keys.
			this.recipeHandler = new RecipeHandler1_14(this);
		} else if(Version.equals(Version.v1_13)) {
			this.recipeHandler = new RecipeHandler1_13(this);
		} else {
			// Any version that is neither 1.13 nor at least 1.14 uses the key-less 1.12 furnace
			// handler.
			this.recipeHandler = new RecipeHandler1_12(this);
		}

		//Config
		this.config = new Config(this);

		//Variables
		this.nameAndVersion = ChatColor.translateAlternateColorCodes('&', String.format("&a%s v%s is", this.getDescription().getName(),this.getDescription().getVersion()));
		// This must come before register(), because the recipe result's display name is read from
		// this field.
		this.recipeName = config.getRecipeName();

		//Add recipe
		this.recipeHandler.register();

		//Register listeners
		getServer().getPluginManager().registerEvents(new PlayerListener(this), this);

		//Enabled message
		Bukkit.getConsoleSender().sendMessage(String.format("%s enabled", nameAndVersion));
	}

	@Override
	public void onDisable() {
		//Remove recipe
		this.recipeHandler.unregister();

		//Disabled message
		Bukkit.getConsoleSender().sendMessage(String.format("%s disabled", nameAndVersion));
	}

	public ItemStack getEdibleRottenFlesh() {
		//Item part
		ItemStack rottenFlesh = new ItemStack(Material.ROTTEN_FLESH, 1);

		//Meta part
		ItemMeta rottenFleshMeta = rottenFlesh.getItemMeta();
		// isEdibleRottenFlesh accepts the name both with and without this reset prefix.
		rottenFleshMeta.setDisplayName(ChatColor.RESET + recipeName);	//Reset so it's different
		rottenFlesh.setItemMeta(rottenFleshMeta);

		//Return
		return rottenFlesh;
	}

	public boolean isEdibleRottenFlesh(ItemStack item) {
		//Check if rotten flesh
		if(!item.getType().equals(Material.ROTTEN_FLESH)) return false;

		//Check if meta declared
		if(!item.hasItemMeta()) return false;

		//Check lore, if has lore
		if(item.getItemMeta().hasLore()) {
			// A first lore line of "Edible" is enough, whatever the display name is.
			if(item.getItemMeta().getLore().get(0).equals("Edible")) return true;
		}

		//Check for a display name
		if(item.getItemMeta().hasDisplayName()) {
			if(item.getItemMeta().getDisplayName().equals(recipeName) || (ChatColor.RESET + recipeName).equals(item.getItemMeta().getDisplayName())) return true;
		}

		//Default to false
		return false;
	}

}
