// Paper API stand-in
package org.bukkit.event.entity;

import org.bukkit.inventory.ItemStack;

/**
 * Paper types shooter as LivingEntity and projectile as Entity; here both are Object.
 */
public record EntityShootBowEvent(Object getEntity, Object getProjectile, ItemStack getConsumable) {}
