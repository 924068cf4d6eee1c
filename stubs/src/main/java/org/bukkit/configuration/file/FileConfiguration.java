// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration
{
	final Map<?, ?> values;

	FileConfiguration(Map<?, ?> values) { this.values = values == null ? Map.of() : values; }
	public FileConfiguration options() { return this; }
	/**
	 * Does nothing in this stub, unlike Bukkit, which copies defaults in.
	 */
	public FileConfiguration copyDefaults(boolean copy) { return this; }
	public String getString(String path) { return values.get(path) == null ? null : values.get(path).toString(); }
}
