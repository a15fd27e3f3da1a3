package me.melleria.crf.config;

import java.io.File;

import me.melleria.crf.Main;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Options read from config.yml in the plugin data folder. Every field has a default, so a missing
 * key leaves that option at its current value.
 */
public class Config {

	//Variables
	private Main plugin;
	private String path;
	private File file;

	//Options
	private String recipeName;

	private Boolean furnaceEnabled;
	private Integer furnaceTiming;
	private Integer furnaceExperience;

	private Boolean smokerEnabled;
	private Integer smokerTiming;
	private Integer smokerExperience;

	private Integer addFoodLevel;

	private Boolean potionEffectOnFullHealth_Enabled;
	private String potionEffectOnFullHealth_Type;

	/**
	 * Constructor
	 * 
	 * @param plugin
	 */
	public Config(Main plugin) {
		//Arguments
		this.plugin = plugin;

		//Variables
		this.path = plugin.getDataFolder() + File.separator;
		this.file =  new File(this.path + "config.yml");

		//Load defaults
		setDefaultVariables();

		//Setup config
		setupConfig();
	}

	/**
	 * Sets all the default values.
	 * So if the config was loaded or not, these shall be the value if it fails to fetch one feild
	 */
	private void setDefaultVariables() {
		// Defaults must be assigned before setupConfig(), because loadConfig() passes the current
		// field values as fallbacks.
		this.recipeName = "Cured Rotten Flesh";

		this.furnaceEnabled = true;
		// Seconds. The handlers multiply by 20 to get ticks, so 10 becomes 200 ticks.
		this.furnaceTiming = 10;
		this.furnaceExperience = 30;

		this.smokerEnabled = true;
		this.smokerTiming = 6;
		this.smokerExperience = 30;

		// Added to the player's food level each time one is eaten.
		this.addFoodLevel = 6;

		this.potionEffectOnFullHealth_Enabled = true;
		// Format is "TYPE;seconds;amplifier". The listener needs exactly three ';'-separated parts
		// or it gives no effect.
		this.potionEffectOnFullHealth_Type = "SATURATION;3;1";
	}

	/**
	 * First part of setting up the config
	 */
	private void setupConfig() {
		//If does not exist, save the default config
		if(!file.exists()) {
			// Writes the bundled default file only when none exists, so an existing config.yml is
			// left as it is.
			plugin.saveDefaultConfig();
		}

		//Load config
		this.loadConfig();
	}

	/**
	 * Gets an instance of the config and returns it
	 * 
	 * @return YamlConfiguration
	 */
	private YamlConfiguration getConfig() {
		// Reads the file from disk on every call. Nothing is cached.
		return YamlConfiguration.loadConfiguration(this.file);
	}

	/**
	 * Load all of the config values from the file
	 */
	public void loadConfig() {
		//Catch nulls, fallback to stored version
		try {
			//Get instance
			YamlConfiguration config = getConfig();

			// Each lookup falls back to the field's current value, so calling loadConfig() again
			// keeps the earlier values for missing keys.
			this.recipeName = config.getString("RecipeName", recipeName);
			this.furnaceEnabled = config.getBoolean("Furnace.Enabled", furnaceEnabled);
			this.furnaceTiming = config.getInt("Furnace.Timing", furnaceTiming);
			this.furnaceExperience = config.getInt("Furnace.Experience", furnaceExperience);
			this.smokerEnabled = config.getBoolean("Smoker.Enabled", smokerEnabled);
			this.smokerTiming = config.getInt("Smoker.Timing", smokerTiming);
			this.smokerExperience = config.getInt("Smoker.Experience", smokerExperience);
			this.addFoodLevel = config.getInt("AddFoodLevel", addFoodLevel);
			this.potionEffectOnFullHealth_Enabled = config.getBoolean("PotionEffectOnFullHealth.Enabled", this.potionEffectOnFullHealth_Enabled);
			this.potionEffectOnFullHealth_Type = config.getString("PotionEffectOnFullHealth.Type", this.potionEffectOnFullHealth_Type);
		} catch(NullPointerException ex) {
			// Fields assigned before the exception keep their new values. The rest keep their
			// previous ones.
			Bukkit.getConsoleSender().sendMessage("Using older console version or missing variables in the config");
		}
	}

	//Getters
	public String getRecipeName() {
		return recipeName;
	}

	public Boolean getFurnaceEnabled() {
		return furnaceEnabled;
	}

	public Integer getFurnaceTiming() {
		return furnaceTiming;
	}

	public Integer getFurnaceExperience() {
		return furnaceExperience;
	}

	public Boolean getSmokerEnabled() {
		return smokerEnabled;
	}

	public Integer getSmokerTiming() {
		return smokerTiming;
	}

	public Integer getSmokerExperience() {
		return smokerExperience;
	}

	public Integer getAddFoodLevel() {
		return addFoodLevel;
	}

	public Boolean getPotionEffectOnFullHealth_Enabled() {
		return potionEffectOnFullHealth_Enabled;
	}

	public String getPotionEffectOnFullHealth_Type() {
		return potionEffectOnFullHealth_Type;
	}

}
