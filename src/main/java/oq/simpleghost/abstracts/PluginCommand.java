package oq.simpleghost.abstracts;

import java.util.Set;

import oq.simpleghost.SimpleGhost;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * A command with its name, usage line, number of arguments and aliases, dispatched by SimpleGhost.
 */
public abstract class PluginCommand
{
	protected SimpleGhost pl;
	
	public String name;
	public String usage;
	public int correctArgs;
	public Set<String> aliases;
	
	public PluginCommand(SimpleGhost pl)
	{
		this.pl = pl;
	}
	
	public abstract void execute(CommandSender sender, Command cmd, String commandLabel, String[] args);
	
	public boolean isArgsNumberCorrect(int argsNumber, CommandSender sender)
	{
		return argsNumber == correctArgs;
	}
	
	public void sendUsage(CommandSender sender)
	{
		sender.sendMessage("Usage: " + usage);
	}
}
