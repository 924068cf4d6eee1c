// Stand-in for Bukkit's Scoreboard.
package org.bukkit.scoreboard;

import java.util.*;

public class Scoreboard
{
	public final Map<String, Team> teams = new TreeMap<>();

	public Team getTeam(String name) { return teams.get(name); }
	/**
	 * Replaces an existing team; Bukkit throws for a taken name.
	 */
	public Team registerNewTeam(String name) { Team team = new Team(name); teams.put(name, team); return team; }
}
