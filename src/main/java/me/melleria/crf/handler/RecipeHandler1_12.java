package me.melleria.crf.handler;

import java.util.Iterator;

import me.melleria.crf.Main;

import org.bukkit.Material;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.Recipe;

/**
 * Handler for servers below 1.13. Recipes here have no keys, so removal scans every server recipe.
 */
public class RecipeHandler1_12 implements IRecipeHandler{

	//Variables
	Main plugin;

	/**
	 * Constructor
	 * <br></br>
	 * Stores the variable inputted as a class variable
	 * 
	 * @param plugin - Main.java
	 */
	public RecipeHandler1_12(Main plugin) {
		//Arguments
		this.plugin = plugin;
	}

	@Override
	public void register() {
		// No config toggle is checked here, so the furnace recipe is always added.
		addFurnaceRecipe();
	}

	/**
	 * Removes every furnace recipe whose result passes isEdibleRottenFlesh, whoever added it.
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
		//Generate recipe objects
		FurnaceRecipe furnaceRecipe = new FurnaceRecipe(plugin.getEdibleRottenFlesh(), Material.ROTTEN_FLESH);
		// Only experience is set. No cook time is given, so Furnace.Timing has no effect on this
		// path.
		furnaceRecipe.setExperience(plugin.config.getFurnaceExperience());

		//Add recipe
		plugin.getServer().addRecipe(furnaceRecipe);
	}

}
