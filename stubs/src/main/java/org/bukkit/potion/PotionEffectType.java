// Stand-in for the Bukkit API, not the real thing: the vanilla potion effects, by their Bukkit names.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, SLOW, FAST_DIGGING, SLOW_DIGGING, INCREASE_DAMAGE, HEAL, HARM, JUMP, CONFUSION, REGENERATION,
	DAMAGE_RESISTANCE, FIRE_RESISTANCE, WATER_BREATHING, INVISIBILITY, BLINDNESS, NIGHT_VISION, HUNGER,
	WEAKNESS, POISON, WITHER, HEALTH_BOOST, ABSORPTION, SATURATION, GLOWING, LEVITATION, LUCK, UNLUCK,
	SLOW_FALLING, CONDUIT_POWER, DOLPHINS_GRACE, BAD_OMEN, HERO_OF_THE_VILLAGE;

	/**
	 * The effect of that name, in any case, or null for an unknown name.
	 */
	public static PotionEffectType getByName(String name) {
		for(PotionEffectType type : values()) {
			if(type.name().equalsIgnoreCase(name)) return type;
		}
		return null;
	}

}
