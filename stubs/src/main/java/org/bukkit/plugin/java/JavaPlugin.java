// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;

public class JavaPlugin
{
	final File dataFolder = Bukkit.getServer().dataFolder;
	FileConfiguration config;

	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
	public File getDataFolder() { return dataFolder; }
	public void saveDefaultConfig() { saveResource("config.yml", false); }
	public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }

	public void reloadConfig()
	{
		// A missing config.yml throws here; Bukkit loads an empty configuration with the jar's
		// defaults.
		try { config = YamlConfiguration.loadConfiguration(new FileReader(new File(dataFolder, "config.yml"))); }
		catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void saveResource(String name, boolean replace)
	{
		File file = new File(dataFolder, name);
		if (replace || !file.exists())
			try (InputStream in = getClass().getClassLoader().getResourceAsStream(name)) { dataFolder.mkdirs(); Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING); }
			catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
