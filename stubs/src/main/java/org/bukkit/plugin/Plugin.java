// Stand-in for the Bukkit API, not the real thing: a plugin, known by its name.
package org.bukkit.plugin;

public interface Plugin {

	String getName();

}
