/*
 * Ends ghost mode for another online player, named by the single argument. It runs the same checks
 * as GhostAdd: argument count, permission, name format, then online status. It then calls
 * GhostManager.removeGhost and sends the "removed" message with the player's name filled in.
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

public class GhostRemove extends PluginCommand
{

	public GhostRemove(SimpleGhost pl)
	{
		super(pl);
		name = "ghostremove";
		usage = "/ghostremove (username)";
		correctArgs = 1;
		aliases = new HashSet<String>(Arrays.asList("sgremove", "gremove", "remove"));
	}

	@Override
	public void execute(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		if (!isArgsNumberCorrect(args.length, sender))
		{
			sendUsage(sender);
			return;
		}
		
		if (!sender.hasPermission("simpleghost.remove"))
		{
			sender.sendMessage(pl.utils.format(pl.msgConfig.getString("nopermissions")));
			return;
		}
		
		// The same 3 to 16 word-character rule as GhostAdd, so a name that can be added can also
		// be removed.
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
		
		// removeGhost returns without change for a player who is not listed, but the "removed"
		// reply below is still sent.
		pl.gManager.removeGhost(target);
		sender.sendMessage(pl.utils.format(pl.msgConfig.getString("removed").replace("{name}", target.getName())));
	}
	
	
}
