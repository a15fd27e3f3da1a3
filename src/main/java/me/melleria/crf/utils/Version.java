package me.melleria.crf.utils;

import org.bukkit.Bukkit;

/**
 * The running server's Minecraft version, compared by major and minor release. The patch release
 * (the 4 in 1.14.4) is left out, so every 1.13.x equals v1_13.
 */
public class Version {

	//Versions
	public static final Version v1_13 = new Version(1, 13);
	public static final Version v1_14 = new Version(1, 14);

	//Running version, set by load()
	private static Version running;

	//Variables
	private final int major;
	private final int minor;

	private Version(int major, int minor) {
		this.major = major;
		this.minor = minor;
	}

	/**
	 * Reads the running version from the Bukkit version, such as 1.14.4-R0.1-SNAPSHOT
	 */
	public static void load() {
		String[] parts = Bukkit.getBukkitVersion().split("-")[0].split("\\.");
		running = new Version(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
	}

	/**
	 * True when the running version is this release or a later one
	 */
	public static boolean atLeast(Version version) {
		return running.major != version.major ? running.major > version.major : running.minor >= version.minor;
	}

	/**
	 * True when the running version is this release, whatever its patch
	 */
	public static boolean equals(Version version) {
		return running.major == version.major && running.minor == version.minor;
	}

}
