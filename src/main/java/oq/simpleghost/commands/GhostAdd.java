/*
 * Makes another online player, named by the single argument, a ghost. It checks the argument
 * count, the permission, the name format and that the player is online before calling
 * GhostManager.createGhost. It then sends the "added" message with the player's name filled in.
 */
package oq.simpleghost.commands;

import java.util.Arrays;
import java.util.HashSet;

import oq.simpleghost.SimpleGhost;
import oq.simpleghost.abstracts.PluginCommand;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GhostAdd extends PluginCommand
{

	public GhostAdd(SimpleGhost pl)
	{
		super(pl);
		name = "ghostadd";
		usage = "/ghostadd (username)";
		correctArgs = 1;
		aliases = new HashSet<String>(Arrays.asList("sgadd", "gadd", "add"));
	}

	@Override
	public void execute(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		if (!isArgsNumberCorrect(args.length, sender))
		{
			sendUsage(sender);
			return;
		}
		
		if (!sender.hasPermission("simpleghost.add"))
		{
			sender.sendMessage(pl.utils.format(pl.msgConfig.getString("nopermissions")));
			return;
		}
		
		// Accepts 3 to 16 word characters (letters, digits, underscore), so "Steve_99" passes,
		// while "ab" and "a-b" are refused.
		if (!args[0].matches("^\\w{3,16}$"))
		{
			sender.sendMessage(pl.utils.format(pl.msgConfig.getString("notusername")));
			return;
		}
		
		OfflinePlayer targetOffline = Bukkit.getOfflinePlayer(args[0]);
		
		if (!targetOffline.isOnline())
		{
			sender.sendMessage(pl.utils.format(pl.msgConfig.getString("badtarget")));
			return;
		}
		
		Player target = (Player) targetOffline;
		
		// createGhost returns without change if the player is already listed, yet the "added"
		// reply below is still sent.
		pl.gManager.createGhost(target);
		// Replaces the {name} placeholder, e.g. "{name} is now a ghost" becomes "Steve is now a
		// ghost".
		sender.sendMessage(pl.utils.format(pl.msgConfig.getString("added").replace("{name}", target.getName())));
	}

	
}
