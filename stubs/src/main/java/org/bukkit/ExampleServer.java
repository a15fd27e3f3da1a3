// Example, not part of the Bukkit API: plays the server's part with the stand-in. It loads the plugin
// from its plugin.yml, enables it, lists the recipes, lets a player eat the cooked item, and disables
// the plugin. Arguments: server version (default 1.14.4), food level (14), stack size in hand (2).
package org.bukkit;

import java.io.File;
import java.util.Iterator;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.CookingRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;

public class ExampleServer {

	public static void main(String[] args) throws Exception {
		Server server = new Server((args.length > 0 ? args[0] : "1.14.4") + "-R0.1-SNAPSHOT");
		JavaPlugin plugin = JavaPlugin.load(server, new File("plugins"));
		plugin.onEnable();

		ItemStack cooked = null;
		for(Iterator<Recipe> recipes = server.recipeIterator(); recipes.hasNext();) {
			CookingRecipe recipe = (CookingRecipe) recipes.next();
			System.out.printf("%s %s: %s -> %s, %.1f experience, %d ticks%n", recipe.getClass().getSimpleName(), recipe.getKey(),
					recipe.getInput().getType(), recipe.getResult().getItemMeta().getDisplayName(), recipe.getExperience(), recipe.getCookingTime());
			if(cooked == null && recipe.getInput().getType() == Material.ROTTEN_FLESH) cooked = recipe.getResult();
		}

		if(cooked == null) {
			System.out.println("No recipe cooks rotten flesh, so nothing is eaten");
		} else {
			Player player = new Player();
			player.setFoodLevel(args.length > 1 ? Integer.parseInt(args[1]) : 14);
			cooked.setAmount(args.length > 2 ? Integer.parseInt(args[2]) : 2);
			player.getInventory().setItemInMainHand(cooked);
			System.out.println("Eating with food level " + player.getFoodLevel() + " and in hand " + describe(cooked));
			PlayerItemConsumeEvent event = new PlayerItemConsumeEvent(player, cooked);
			server.getPluginManager().callEvent(event);
			System.out.println("Event cancelled: " + event.isCancelled());
			System.out.println("In hand: " + describe(player.getInventory().getItemInMainHand()));
			System.out.println("Food level: " + player.getFoodLevel());
			for(PotionEffect effect : player.getActivePotionEffects()) {
				System.out.println("Effect: " + effect.getType() + ", " + effect.getDuration() + " ticks, amplifier " + effect.getAmplifier());
			}
		}

		plugin.onDisable();
		int left = 0;
		for(Iterator<Recipe> recipes = server.recipeIterator(); recipes.hasNext(); recipes.next()) left++;
		System.out.println("Recipes left: " + left);
	}

	private static String describe(ItemStack item) {
		return item.getAmount() + " x " + item.getType() + (item.hasItemMeta() ? " \"" + item.getItemMeta().getDisplayName() + "\"" : "");
	}

}
