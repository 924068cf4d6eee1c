// Stand-in for Bukkit's Team.
package org.bukkit.scoreboard;

import java.util.*;
import org.bukkit.OfflinePlayer;

public class Team
{
	final String name;
	final Set<String> members = new LinkedHashSet<>();
	boolean seesFriendlyInvisibles;

	Team(String name) { this.name = name; }
	public void setCanSeeFriendlyInvisibles(boolean value) { seesFriendlyInvisibles = value; }
	/**
	 * Unlike Bukkit, this does not take the player off any other team.
	 */
	public void addPlayer(OfflinePlayer player) { members.add(player.getName()); }
	public String toString() { return name + (seesFriendlyInvisibles ? " (sees friendly invisibles)" : "") + ": " + String.join(", ", members); }
}
