// Stand-in for Bukkit's Player: every effect change first fires EntityPotionEffectEvent.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityPotionEffectEvent;
import org.bukkit.potion.*;

public class Player implements Entity, OfflinePlayer, CommandSender
{
	final String name;
	public boolean online, op;
	public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public boolean isOnline() { return online; }
	public void sendMessage(String message) { Bukkit.getServer().out.println("[" + name + "] " + message); }
	/**
	 * Permission comes only from op here, whereas Bukkit also checks attached permissions.
	 */
	public boolean hasPermission(String permission) { return op; }
	public PotionEffect getPotionEffect(PotionEffectType type) { return effects.get(type); }
	/**
	 * Returns nothing here; Bukkit returns whether the effect was added.
	 */
	public void addPotionEffect(PotionEffect effect) { if (allowed(effect.getType())) effects.put(effect.getType(), effect); }
	public void removePotionEffect(PotionEffectType type) { if (allowed(type)) effects.remove(type); }

	boolean allowed(PotionEffectType type)
	{
		EntityPotionEffectEvent event = new EntityPotionEffectEvent(this, type);
		Bukkit.getPluginManager().callEvent(event);
		return !event.isCancelled();
	}
}
