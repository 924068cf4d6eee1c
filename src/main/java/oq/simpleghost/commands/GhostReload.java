/*
 * Rereads config.yml and messages.yml on command and answers with the reloaded message from the
 * freshly loaded file. A wrong argument count gets the usage line, and a sender without
 * simpleghost.reload gets the nopermissions message.
 */
package oq.simpleghost.commands;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashSet;

import oq.simpleghost.SimpleGhost;
import oq.simpleghost.abstracts.PluginCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * Reloads config.yml and messages.yml from the data folder, with no arguments.
 */
public class GhostReload extends PluginCommand
{

	public GhostReload(SimpleGhost pl)
	{
		super(pl);
		name = "ghostreload";
		usage = "/ghostreload";
		correctArgs = 0;
		aliases = new HashSet<String>(Arrays.asList("sgreload", "greload", "reload"));
	}

	@Override
	public void execute(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		if (!isArgsNumberCorrect(args.length, sender))
		{
			sendUsage(sender);
			return;
		}
		
		if (!sender.hasPermission("simpleghost.reload"))
		{
			sender.sendMessage(pl.utils.format(pl.msgConfig.getString("nopermissions")));
			return;
		}
		
		pl.reloadConfig();
		
		try
		{
			// getData only returns what init stored, so init must come first; the new msgConfig
			// already supplies the reply below.
			pl.fileManager.init("messages");
			pl.msgConfig = pl.fileManager.getData("messages");
		} catch (UnsupportedEncodingException e)
		{
			// If init throws, the earlier msgConfig stays and supplies the reply.
			e.printStackTrace();
		}
		
		sender.sendMessage(pl.utils.format(pl.msgConfig.getString("reloaded")));
	}
	
}
