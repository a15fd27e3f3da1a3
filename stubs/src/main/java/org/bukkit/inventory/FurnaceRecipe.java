// Stand-in for the Bukkit API, not the real thing: a furnace recipe.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class FurnaceRecipe extends CookingRecipe {

	/**
	 * A recipe without a key, no experience and the vanilla cook time of 200 ticks.
	 */
	public FurnaceRecipe(ItemStack result, Material source) {
		this(null, result, source, 0, 200);
	}

	public FurnaceRecipe(NamespacedKey key, ItemStack result, Material source, float experience, int cookingTime) {
		super(key, result, source, experience, cookingTime);
	}

}
