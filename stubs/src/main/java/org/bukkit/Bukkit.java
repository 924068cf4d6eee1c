// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import java.util.logging.Logger;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit
{
	static Server server;

	public static Server getServer() { return server; }
	public static PluginManager getPluginManager() { return server.pluginManager; }
	/**
	 * Ignores the server, unlike Bukkit, which returns the server's own logger.
	 */
	public static Logger getLogger() { return Logger.getLogger("Server"); }
	public static OfflinePlayer getOfflinePlayer(String name) { return server.players.getOrDefault(name, new Player(name)); }
}
