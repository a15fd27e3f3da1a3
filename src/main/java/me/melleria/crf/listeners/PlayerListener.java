package me.melleria.crf.listeners;

import me.melleria.crf.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Replaces the vanilla consumption of cured flesh with the plugin's own food and potion handling.
 */
public class PlayerListener implements Listener {

	//Variables
	Main plugin;

	/**
	 * Constructor
	 * <br></br>
	 * Stores the variable inputted as a class variable
	 * 
	 * @param plugin - Main.java
	 */
	public PlayerListener(Main plugin) {
		//Arguments
		this.plugin = plugin;
	}

	//On player eating event
	@EventHandler
	public void onConsume(PlayerItemConsumeEvent event) {
		//Fetch event variables
		ItemStack item = event.getItem();
		// The event is cancelled below, so everything vanilla would do must be redone by hand
		// here.
		Player player = event.getPlayer();

		//Check if CRF
		if(!plugin.isEdibleRottenFlesh(item)) return;

		//Event cancelled
		event.setCancelled(true);

		//Fetch held items
		ItemStack mainHand = player.getInventory().getItemInMainHand();
		ItemStack offHand = player.getInventory().getItemInOffHand();

		//Take one item away
		if(item.getAmount() == 1) {
			// Eating the last item in a stack leaves the hand empty.
			item = new ItemStack(Material.AIR);
		} else {
			item.setAmount(item.getAmount() - 1);
		}

		//Set item
		if(plugin.isEdibleRottenFlesh(mainHand) && mainHand.getAmount() == event.getItem().getAmount()) {
			// The hand is found by re-checking both hands. The main hand is used if it holds cured
			// flesh of the eaten stack's size.
			player.getInventory().setItemInMainHand(item);
		} else if(plugin.isEdibleRottenFlesh(offHand)) {
			// If neither hand matches, no item is taken, but the food is still added below.
			player.getInventory().setItemInOffHand(item);
		}

		//Make the player eat
		player.setFoodLevel(Math.min(20, player.getFoodLevel() + plugin.config.getAddFoodLevel()));

		//Give potion effect if full food level
		if(!plugin.config.getPotionEffectOnFullHealth_Enabled() || player.getFoodLevel() < 20) return; //If not full or config option off

		//Split the config options into array elements
		String[] potionEffect = plugin.config.getPotionEffectOnFullHealth_Type().split(";");

		//Check array length
		if(potionEffect.length != 3) return;

		//Potion effect type
		PotionEffectType potionEffectType;

		//Get the potion effect type from the string
		if((potionEffectType = PotionEffectType.getByName(potionEffect[0])) == null) return;

		//Get potion effect duration in seconds
		Integer potionEffectDuration;

		//Try and parse string to integer
		try {
			// Duration is given in seconds and converted to ticks below. "SATURATION;3;1" gives 60
			// ticks at amplifier 1.
			potionEffectDuration = Integer.parseInt(potionEffect[1]);
		} catch (NumberFormatException ex) {
			// A malformed duration skips the effect silently. The food has already been added.
			return;
		}

		//Get potion effect strength
		Integer potionEffectStrength;

		//Try and parse string to integer
		try {
			// The third field is passed straight through as the effect amplifier.
			potionEffectStrength = Integer.parseInt(potionEffect[2]);
		} catch (NumberFormatException ex) {
			return;
		}

		//Give player the potion effect
		player.addPotionEffect(new PotionEffect(potionEffectType, 20 * potionEffectDuration, potionEffectStrength));
	}

}
