package me.melleria.crf.handler;

/**
 * One implementation per server version range. Main calls register() on enable and unregister() on
 * disable.
 */
public interface IRecipeHandler {

	/**
	 * Adds all of the recipes to the server
	 */
	void register();

	/**
	 * Removes all custom recipes from the server
	 */
	void unregister();

}
