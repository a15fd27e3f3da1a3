// Stand-in for the Bukkit API, not the real thing: a smoker recipe (1.14 and newer).
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class SmokingRecipe extends CookingRecipe {

	public SmokingRecipe(NamespacedKey key, ItemStack result, Material source, float experience, int cookingTime) {
		super(key, result, source, experience, cookingTime);
	}

}
