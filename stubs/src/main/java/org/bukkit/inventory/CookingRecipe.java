// Stand-in for the Bukkit API, not the real thing: a recipe that cooks one material into a result.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public abstract class CookingRecipe implements Recipe {

	private final NamespacedKey key;
	private final ItemStack result;
	private final Material input;
	private float experience;
	private final int cookingTime;

	/**
	 * @param key - null for a recipe made without one, as below 1.13
	 * @param cookingTime - in ticks
	 */
	protected CookingRecipe(NamespacedKey key, ItemStack result, Material input, float experience, int cookingTime) {
		this.key = key;
		this.result = new ItemStack(result);
		this.input = input;
		this.experience = experience;
		this.cookingTime = cookingTime;
	}

	public NamespacedKey getKey() {
		return key;
	}

	@Override
	public ItemStack getResult() {
		return new ItemStack(result);
	}

	public ItemStack getInput() {
		return new ItemStack(input);
	}

	public float getExperience() {
		return experience;
	}

	public void setExperience(float experience) {
		this.experience = experience;
	}

	public int getCookingTime() {
		return cookingTime;
	}

}
