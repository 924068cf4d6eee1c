/*
 * Listens to player events for the plugin and is registered in onEnable. On join it makes sure the
 * shared "ghostTeam" exists and adds the player to it. On quit it ends the player's ghost mode,
 * and it cancels any invisibility change on a player who is listed as a ghost.
 */
package oq.simpleghost.managers;

import java.io.UnsupportedEncodingException;

import oq.simpleghost.SimpleGhost;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityPotionEffectEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public class EventManager implements Listener
{
	
	SimpleGhost pl;
	
	public EventManager(SimpleGhost pl)
	{
		this.pl = pl;
	}
	
	@EventHandler
	public void playerJoinEvent(PlayerJoinEvent e) throws UnsupportedEncodingException
	{
		if (pl.gTeam == null) // team wasn't found at startup, so create it
		{
			Bukkit.getLogger().info("Generating team. Report to plugin author if you see this message");
			
			Scoreboard board = Bukkit.getServer().getScoreboardManager().getMainScoreboard();
			pl.gTeam = board.registerNewTeam("ghostTeam");
			// Lets team members see their invisible teammates, which is what makes ghosts visible
			// to each other.
			pl.gTeam.setCanSeeFriendlyInvisibles(true);
		}
		
		// Every joining player is added, not only ghosts.
		pl.gTeam.addPlayer(e.getPlayer());
	}
	
	@EventHandler
	public void playerQuitEvent(PlayerQuitEvent e)
	{
		// Drops the player's map entry and restores their earlier invisibility, so no quit player
		// stays listed.
		pl.gManager.removeGhost(e.getPlayer());
	}
	
	@EventHandler
	public void entityPotionEffectEvent(EntityPotionEffectEvent e)
	{
		if (!(e.getEntity() instanceof Player))
			return;
		
		Player player = (Player) e.getEntity();
		
		// Only players listed in ghostList are guarded; changes to everyone else pass through.
		if (!pl.gManager.ghostList.containsKey(player))
			return;

		if (!e.getModifiedType().equals(PotionEffectType.INVISIBILITY))
    	    return;
    	    
    	// Cancels any change of invisibility for a ghost, which keeps the ghost effect from being
    	// altered while the player is listed.
    	e.setCancelled(true);
	}

}
