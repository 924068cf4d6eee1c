// Stand-in for a Minecraft server, with a console: see README.md.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.*;
import org.bukkit.scoreboard.*;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	final PluginManager pluginManager = new PluginManager();
	final Scoreboard board = new Scoreboard();
	final Map<String, Map<?, ?>> commands;
	final JavaPlugin plugin;
	public final PrintStream out;
	public final File dataFolder;

	/**
	 * Unlike Bukkit's Server, which is an interface, this class reads plugin.yml, builds the main
	 * class by reflection and enables it; Bukkit.server is set first because JavaPlugin's field
	 * initialiser reads it.
	 */
	public Server(File pluginsFolder, PrintStream out) throws ReflectiveOperationException
	{
		Bukkit.server = this;
		this.out = out;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<?, ?>>) description.get("commands");
		dataFolder = new File(pluginsFolder, (String) description.get("name"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	public ScoreboardManager getScoreboardManager() { return () -> board; }

	/**
	 * This stub's own console: join, quit, op, effect, milk or info with a name act on that
	 * player, "Name: text" runs text as that online player, and other lines run as console
	 * commands.
	 */
	public void run(String line)
	{
		String[] words = line.trim().split("\\s+");
		String word = words[0], name = word.endsWith(":") ? word.replace(":", "") : words.length > 1 ? words[1] : "";
		Player player = players.get(name);
		boolean online = player != null && player.online;
		if (!word.endsWith(":") && (words.length < 2 || !word.matches("join|quit|op|effect|milk|info")))
			command(out::println, line);
		else if (word.equals("join") == online)
			out.println(name + (online ? " is already online." : " is not online."));
		else switch (word)
		{
			case "join" -> { (player = players.computeIfAbsent(name, Player::new)).online = true; pluginManager.callEvent(new PlayerJoinEvent(player)); }
			case "quit" -> { pluginManager.callEvent(new PlayerQuitEvent(player)); player.online = false; }
			case "op" -> player.op = true;
			case "effect" -> player.addPotionEffect(new PotionEffect(PotionEffectType.valueOf(words[2].toUpperCase()), 3600, 0, false, true, true));
			case "milk" -> new ArrayList<>(player.effects.keySet()).forEach(player::removePotionEffect);
			case "info" ->
			{
				player.effects.values().forEach(effect -> out.println(name + " has " + effect.type().name().toLowerCase() + " " + effect.amplifier()));
				board.teams.values().forEach(out::println);
			}
			default -> command(player, line.substring(line.indexOf(':') + 1));
		}
	}

	void command(CommandSender sender, String text)
	{
		String[] words = text.trim().replaceFirst("^/", "").split("\\s+");
		String label = words[0].toLowerCase();
		for (var command : commands.entrySet())
			if (label.equals(command.getKey()) || command.getValue().get("aliases") instanceof List<?> aliases && aliases.contains(label))
			{
				if (!plugin.onCommand(sender, new Command(command.getKey()), label, Arrays.copyOfRange(words, 1, words.length)))
					sender.sendMessage(command.getValue().get("usage").toString());
				return;
			}
		sender.sendMessage("Unknown command.");
	}

	public static void main(String[] args) throws ReflectiveOperationException, IOException
	{
		Server server = new Server(new File("plugins"), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			try { server.run(line); } catch (RuntimeException e) { System.out.println("Error: " + e.getMessage()); }
	}
}
