// Stand-in for the Bukkit API, not the real thing: the materials the plugin uses.
package org.bukkit;

public enum Material {
	AIR, ROTTEN_FLESH
}
