// Stand-in for Bukkit's EntityPotionEffectEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.potion.PotionEffectType;

public class EntityPotionEffectEvent
{
	final Entity entity;
	final PotionEffectType type;
	boolean cancelled;

	/**
	 * Only entity and type here; Bukkit's event also gives action, cause and effects.
	 */
	public EntityPotionEffectEvent(Entity entity, PotionEffectType type) { this.entity = entity; this.type = type; }
	public Entity getEntity() { return entity; }
	public PotionEffectType getModifiedType() { return type; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
