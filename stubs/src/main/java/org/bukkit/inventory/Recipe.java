// Stand-in for the Bukkit API, not the real thing: a recipe and what it makes.
package org.bukkit.inventory;

public interface Recipe {

	ItemStack getResult();

}
