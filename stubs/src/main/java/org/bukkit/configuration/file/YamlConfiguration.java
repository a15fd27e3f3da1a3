// Stand-in for the Bukkit API, not the real thing: reads a YAML file (parsed by SnakeYAML) and looks up
// dotted paths in its nested sections.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

	private final Map<?, ?> root;

	private YamlConfiguration(Map<?, ?> root) {
		this.root = root;
	}

	/**
	 * A missing file gives an empty configuration.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		if(!file.isFile()) return new YamlConfiguration(Collections.emptyMap());
		try(InputStream in = new FileInputStream(file)) {
			Object root = new Yaml().load(in);
			return new YamlConfiguration(root instanceof Map ? (Map<?, ?>) root : Collections.emptyMap());
		} catch(IOException ex) {
			throw new IllegalStateException("Cannot read " + file, ex);
		}
	}

	/**
	 * The value at a dotted path such as Furnace.Timing, or null when any part of it is missing.
	 */
	private Object get(String path) {
		Object value = root;
		for(String part : path.split("\\.")) {
			if(!(value instanceof Map)) return null;
			value = ((Map<?, ?>) value).get(part);
		}
		return value;
	}

	public String getString(String path, String def) {
		Object value = get(path);
		return value instanceof String ? (String) value : def;
	}

	public boolean getBoolean(String path, boolean def) {
		Object value = get(path);
		return value instanceof Boolean ? (Boolean) value : def;
	}

	public int getInt(String path, int def) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : def;
	}

}
