package me.melleria.crf.handler;

import java.util.ArrayList;

import me.melleria.crf.Main;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.SmokingRecipe;

/**
 * Handler for 1.14 and newer. Furnace and smoker recipes are each toggled by config and removed by
 * key.
 */
public class RecipeHandler1_14 implements IRecipeHandler {

	//Variables
	Main plugin;
	/**
	 * Holds only the keys of recipes actually added, so unregister() touches nothing else.
	 */
	private ArrayList<NamespacedKey> recipeKeys;

	/**
	 * Constructor
	 * <br></br>
	 * Stores the variable inputted as a class variable
	 * and sets up private class variables
	 * 
	 * @param plugin - Main.java
	 */
	public RecipeHandler1_14(Main plugin) {
		//Arguments
		this.plugin = plugin;

		//Setup class variables
		recipeKeys = new ArrayList<NamespacedKey>();
	}

	@Override
	public void register() {
		// A disabled recipe is never added, so its key is never stored.
		if(plugin.config.getFurnaceEnabled()) addFurnaceRecipe();
		if(plugin.config.getSmokerEnabled()) addSmokerRecipe();
	}

	@Override
	public void unregister() {
		//Loop through keys
		for(NamespacedKey key : this.recipeKeys) {
			// Only recipes whose keys were recorded in register() are removed.
			plugin.getServer().removeRecipe(key);
		}
	}

	/**
	 * Adds the furnace recipe
	 */
	private void addFurnaceRecipe() {
		//Register name
		NamespacedKey furnace_key = new NamespacedKey(plugin, "CuredRottenFleshFurnace");

		//Add recipe
		plugin.getServer().addRecipe(new FurnaceRecipe(furnace_key, plugin.getEdibleRottenFlesh(), Material.ROTTEN_FLESH, plugin.config.getFurnaceExperience(), 20 * plugin.config.getFurnaceTiming()));
		// Cook time is 20 ticks per configured second, so the default 10 gives 200 ticks.
		recipeKeys.add(furnace_key);
	}

	/**
	 * Adds the smoker recipe
	 */
	private void addSmokerRecipe() {
		//Register name
		NamespacedKey smoker_key = new NamespacedKey(plugin, "CuredRottenFleshSmoking");

		//Add recipe
		plugin.getServer().addRecipe(new SmokingRecipe(smoker_key, plugin.getEdibleRottenFlesh(), Material.ROTTEN_FLESH, plugin.config.getSmokerExperience(), 20 * plugin.config.getSmokerTiming()));
		// The default smoker timing of 6 seconds gives 120 ticks.
		recipeKeys.add(smoker_key);
	}

}
