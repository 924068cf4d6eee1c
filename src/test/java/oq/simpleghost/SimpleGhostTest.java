/*
 * Drives the plugin through the console-driven Server: each test gets a fresh server over its own
 * temporary plugins folder, and run feeds it console lines and returns only what they printed,
 * which is then compared exactly. A "Name: " prefix runs a line as that player, whose messages
 * show as "[Name] ".
 */
package oq.simpleghost;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class SimpleGhostTest
{
	/**
	 * Start of every team line that info prints: the team name and its friendly-invisibles flag,
	 * then the members in join order.
	 */
	static final String TEAM = "ghostTeam (sees friendly invisibles): ";
	
	@TempDir
	File plugins;
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;
	
	@BeforeEach
	void enable() throws Exception
	{
		server = new Server(plugins, new PrintStream(out, true));
	}
	
	String run(String... lines)
	{
		out.reset();
		for (String line : lines)
			server.run(line);
		return out.toString();
	}
	
	@Test
	void enableSavesBothFiles()
	{
		assertTrue(new File(plugins, "SimpleGhost/config.yml").isFile() && new File(plugins, "SimpleGhost/messages.yml").isFile());
	}
	
	@Test
	void ghostTogglesThePlayerAndRefusesTheConsole()
	{
		run("join Steve", "op Steve");
		// Steve is op, so ghost works for him and sets invisibility at amplifier 15; the second
		// run takes it away and leaves no effect.
		assertEquals("[Steve] §aYou are now a ghost.\nSteve has invisibility 15\n" + TEAM + "Steve\n", run("Steve: ghost", "info Steve"));
		assertEquals("[Steve] §aYou are no longer a ghost.\n" + TEAM + "Steve\n", run("Steve: ghost", "info Steve"));
		assertEquals("Only players can use this command!\n", run("ghost"));
	}
	
	@Test
	void ghostAddByAliasMakesAnOnlinePlayerAGhost()
	{
		run("join Steve", "join Alex", "op Steve");
		// gadd is an alias, and the lowercase alex still finds the player Alex.
		assertEquals("[Steve] §aAlex is now a ghost.\nAlex has invisibility 15\n" + TEAM + "Steve, Alex\n", run("Steve: gadd alex", "info Alex"));
	}
	
	@Test
	void ghostRemoveGivesBackAnEarlierInvisibility()
	{
		run("join Alex", "effect Alex invisibility", "ghostadd Alex");
		// Alex's own invisibility at amplifier 0 comes back once the ghost one is removed.
		assertEquals("§aAlex is no longer a ghost.\nAlex has invisibility 0\n" + TEAM + "Alex\n", run("ghostremove Alex", "info Alex"));
	}
	
	@Test
	void quittingGhostGetsBackAnEarlierInvisibility()
	{
		run("join Alex", "effect Alex invisibility", "ghostadd Alex", "quit Alex", "join Alex");
		assertEquals("Alex has invisibility 0\n" + TEAM + "Alex\n", run("info Alex"));
	}
	
	@Test
	void joinCreatesTheTeamOnceAndAddsEveryJoiner()
	{
		assertEquals(TEAM + "Steve, Alex\n", run("join Steve", "join Alex", "info Alex"));
	}
	
	@Test
	void potionGuardKeepsOnlyAGhostsInvisibility()
	{
		// Milk and a second invisibility leave the ghost's level-15 invisibility in place while
		// speed is still added; Bob, who is not a ghost, keeps his own invisibility.
		run("join Alex", "join Bob", "ghostadd Alex", "milk Alex", "effect Alex invisibility", "effect Alex speed", "effect Bob invisibility");
		assertEquals("Alex has invisibility 15\nAlex has speed 0\n" + TEAM + "Alex, Bob\nBob has invisibility 0\n" + TEAM + "Alex, Bob\n", run("info Alex", "info Bob"));
	}
	
	@Test
	void reloadShowsAnEditedMessage() throws Exception
	{
		Files.writeString(new File(plugins, "SimpleGhost/messages.yml").toPath(), "badtarget: '&eGone'\nreloaded: Done");
		// The edited badtarget text now answers ghostadd for a player who never joined, with &
		// turned into §.
		assertEquals("Done\n§eGone\n", run("greload", "ghostadd Alex"));
	}
	
	@Test
	void mistakesGetTheirOwnAnswers()
	{
		run("join Steve");
		assertEquals("[Steve] §cYou do not have permission to do that.\n", run("Steve: ghostremove Steve"));
		assertEquals("§cThat is not a valid username.\n", run("ghostadd Steve!"));
		assertEquals("§cThat player is not online.\n", run("ghostadd Alex"));
		assertEquals("Usage: /ghostadd (username)\n", run("ghostadd"));
	}
}
