/*
 * Tracks ghosts in a map from player to the invisibility effect they had before becoming a ghost.
 * createGhost and removeGhost order their steps around the map so that EventManager's potion
 * handler never blocks them.
 */
package oq.simpleghost.managers;

import java.util.HashMap;
import java.util.Map;

import oq.simpleghost.SimpleGhost;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class GhostManager
{
	SimpleGhost pl;

	/**
	 * A null value means the player had no invisibility before becoming a ghost.
	 */
	public Map<Player, PotionEffect> ghostList = new HashMap<>();
	
	public GhostManager(SimpleGhost pl)
	{
		this.pl = pl;
	}
	
	
	public void removeGhost(Player target)
	{
		if (!ghostList.containsKey(target))
			return;
		
		PotionEffect oldEffect = ghostList.get(target);
		
		// The entry is removed before the effect is, so the potion handler no longer sees a ghost
		// and lets the removal through.
		ghostList.remove(target);
		target.removePotionEffect(PotionEffectType.INVISIBILITY);
		
		if (oldEffect != null)
			target.addPotionEffect(oldEffect);
	}
	
	public void createGhost(Player target)
	{
		if (ghostList.containsKey(target))
			return;

		PotionEffect currentEffect = target.getPotionEffect(PotionEffectType.INVISIBILITY);
		
		// Added before the put below, so the potion handler does not yet see a ghost and lets this
		// effect through.
		target.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 15, false, false, false));
		ghostList.put(target, currentEffect);
	}
}
