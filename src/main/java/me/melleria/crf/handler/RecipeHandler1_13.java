package me.melleria.crf.handler;

import java.util.ArrayList;
import java.util.Iterator;

import me.melleria.crf.Main;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.Recipe;

/**
 * Handler for exactly 1.13. Recipes are keyed and given a cook time. There is no smoker here.
 */
public class RecipeHandler1_13 implements IRecipeHandler {

	//Variables
	Main plugin;
	/**
	 * Keys of the recipes this handler added.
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
	public RecipeHandler1_13(Main plugin) {
		//Arguments
		this.plugin = plugin;

		//Setup class variables
		recipeKeys = new ArrayList<NamespacedKey>();
	}

	@Override
	public void register() {
		// Furnace.Enabled is not consulted, so the furnace recipe is always added.
		addFurnaceRecipe();
	}

	/**
	 * Removal matches recipes by type and result item, not by the stored keys.
	 */
	@Override
	public void unregister() {
		//Fetch recipe iterator
		Iterator<Recipe> recipeIterator = plugin.getServer().recipeIterator();

		//Loop
		while(recipeIterator.hasNext()) {
			//Fetch recipe
			Recipe recipe = recipeIterator.next();

			//Check if correct type
			if(!(recipe instanceof FurnaceRecipe)) continue;

			//Check if CRF
			if(!plugin.isEdibleRottenFlesh(recipe.getResult())) continue;

			//Remove
			recipeIterator.remove();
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
		// The recipe above converts Furnace.Timing from seconds to ticks at 20 per second, so the
		// default 10 gives 200 ticks.
		recipeKeys.add(furnace_key);
	}

}
