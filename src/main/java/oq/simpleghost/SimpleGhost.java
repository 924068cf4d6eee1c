/*
 * Bukkit entry point that wires up the plugin when it is enabled: it registers the event listener,
 * saves the default config, loads the "messages" file into msgConfig, builds the command list and
 * looks up the "ghostTeam" scoreboard team. onCommand then routes each command to the first
 * PluginCommand whose name or alias matches. The team lookup can yield null, which EventManager
 * handles by creating the team on the first player join.
 */
package oq.simpleghost;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import oq.simpleghost.abstracts.PluginCommand;
import oq.simpleghost.commands.Ghost;
import oq.simpleghost.commands.GhostAdd;
import oq.simpleghost.commands.GhostReload;
import oq.simpleghost.commands.GhostRemove;
import oq.simpleghost.managers.EventManager;
import oq.simpleghost.managers.FileManager;
import oq.simpleghost.managers.GhostManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class SimpleGhost extends JavaPlugin
{
	public final String version = "1.0.1";
	
	/**
	 * Sorted by name in onEnable, and onCommand scans it in that order, so the first entry whose
	 * name or alias matches wins.
	 */
	public ArrayList<PluginCommand> commandList = new ArrayList<>();
	public FileManager fileManager = new FileManager(this);
	public GhostManager gManager = new GhostManager(this);
	/**
	 * Null until it is found on the main scoreboard in onEnable or registered by EventManager's
	 * join handler.
	 */
	public Team gTeam;
	
	public Utils utils = new Utils(this);
	
	/**
	 * Every command reads its reply texts from here; if init throws, the stack trace is printed
	 * and this field is left unassigned.
	 */
	public FileConfiguration msgConfig;
	
	public void onEnable()
	{		
	    Bukkit.getPluginManager().registerEvents(new EventManager(this), this);
	    
	    saveDefaultConfig();
	    getConfig().options().copyDefaults(true);
	    
	    try
	    {
	    	fileManager.init("messages");
	    	
	    	msgConfig = fileManager.getData("messages");
	    } catch (UnsupportedEncodingException e)
	    {
	    	e.printStackTrace();
	    }

		commandList.add(new GhostReload(this));
		commandList.add(new GhostAdd(this));
		commandList.add(new GhostRemove(this));
		commandList.add(new Ghost(this));
		
	    // Orders the list alphabetically by name, e.g. ghost, ghostadd, ghostreload, ghostremove.
	    Collections.sort(commandList, new Comparator<PluginCommand>()
		{
			@Override
			public int compare(PluginCommand object1, PluginCommand object2)
			{
				return object1.name.compareTo(object2.name);
			}
		});
	    
	    Scoreboard board = Bukkit.getServer().getScoreboardManager().getMainScoreboard();
		// getTeam returns null when no team with this name exists yet.
		gTeam = board.getTeam("ghostTeam");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{		
		// Lowercased so it compares directly with the lowercase names and aliases the commands
		// set.
		String sentCmd = cmd.getName().toLowerCase();
			
		for (PluginCommand currentCmd : commandList)
		{
			if (!sentCmd.equals(currentCmd.name) && !currentCmd.aliases.contains(sentCmd))
				continue;
			
			currentCmd.execute(sender, cmd, commandLabel, args);
			return true;
		}		

		// Returning false tells Bukkit that no handler took the command.
		return false;
	}

}
