/*
 * Toggles ghost mode for the player who sends the command, taking no arguments. It checks the
 * argument count, then the permission, then that the sender is a player. It then either removes or
 * creates the ghost through GhostManager and replies with the matching message from msgConfig.
 */
package oq.simpleghost.commands;

import java.util.Arrays;
import java.util.HashSet;

import oq.simpleghost.SimpleGhost;
import oq.simpleghost.abstracts.PluginCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Ghost extends PluginCommand
{

	public Ghost(SimpleGhost pl)
	{
		super(pl);
		name = "ghost";
		usage = "/ghost";
		correctArgs = 0;
		// An empty alias set, so dispatch matches this command only by the name "ghost".
		aliases = new HashSet<String>(Arrays.asList());
	}

	@Override
	public void execute(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		if (!isArgsNumberCorrect(args.length, sender))
		{
			sendUsage(sender);
			return;
		}
		
		if (!sender.hasPermission("simpleghost.ghost"))
		{
			sender.sendMessage(pl.utils.format(pl.msgConfig.getString("nopermissions")));
			return;
		}
		
		if (!(sender instanceof Player))
		{
			sender.sendMessage(pl.utils.format("Only players can use this command!"));
			return;
		}
		
		Player target = (Player) sender;
		
	    // Membership in ghostList alone decides the direction of the toggle: listed players are
	    // removed, all others are made ghosts.
	    if (pl.gManager.ghostList.containsKey(target)) 
	    {
		  pl.gManager.removeGhost(target);
		  sender.sendMessage(pl.utils.format(pl.msgConfig.getString("selfghostoff")));
	
	    } else 
	    {
	      pl.gManager.createGhost(target);
	      sender.sendMessage(pl.utils.format(pl.msgConfig.getString("selfghoston")));
	    }
	}
	
}
