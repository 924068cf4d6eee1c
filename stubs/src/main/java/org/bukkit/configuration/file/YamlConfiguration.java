// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration
{
	public static FileConfiguration loadConfiguration(Reader reader)
	{
		// Load errors throw here; Bukkit logs them and returns an empty configuration.
		try (reader) { return new FileConfiguration(new Yaml().load(reader)); }
		catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
