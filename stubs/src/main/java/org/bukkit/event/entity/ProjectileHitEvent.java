// Paper API stand-in
package org.bukkit.event.entity;

public record ProjectileHitEvent(Object getEntity, Object getHitBlock) {}
