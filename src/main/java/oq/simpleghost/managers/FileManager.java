/*
 * Loads named YAML files and keeps them by name. init copies NAME.yml from the jar into the data
 * folder only when it is absent, so edits there are kept, then parses it as UTF-8 and stores it
 * under NAME, replacing any earlier entry. getData returns that entry, or null for a name never
 * loaded.
 */
package oq.simpleghost.managers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import oq.simpleghost.SimpleGhost;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager
{
	SimpleGhost pl;
	
	Map<String, FileConfiguration> dataList = new HashMap<>();
	
	public FileManager(SimpleGhost pl)
	{
		this.pl = pl;
	}
	
	/**
	 * Saves NAME.yml from the jar into the data folder when missing, then loads it from there.
	 */
	public void init(String name) throws UnsupportedEncodingException
	{
		File file = new File(pl.getDataFolder(), name + ".yml");
		
		if (!file.exists())
			pl.saveResource(name + ".yml", false);
		
		try
		{
			// If the file is still missing, the error is printed and the earlier entry stays.
			dataList.put(name, YamlConfiguration.loadConfiguration(new InputStreamReader(new FileInputStream(file), "UTF8")));
		} catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
	}
	
	public FileConfiguration getData(String name)
	{
		return dataList.get(name);
	}
}
