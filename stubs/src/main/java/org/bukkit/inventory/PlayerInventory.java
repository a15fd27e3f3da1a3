// Stand-in for the Bukkit API, not the real thing: a player's hands. An empty hand holds AIR.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {

	private ItemStack mainHand = new ItemStack(Material.AIR);
	private ItemStack offHand = new ItemStack(Material.AIR);

	public ItemStack getItemInMainHand() {
		return mainHand;
	}

	public void setItemInMainHand(ItemStack item) {
		this.mainHand = item == null ? new ItemStack(Material.AIR) : item;
	}

	public ItemStack getItemInOffHand() {
		return offHand;
	}

	public void setItemInOffHand(ItemStack item) {
		this.offHand = item == null ? new ItemStack(Material.AIR) : item;
	}

}
