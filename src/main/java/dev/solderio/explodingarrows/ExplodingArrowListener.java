/*
 * Marks arrows shot by players from a specially tagged arrow item, then turns those arrows into
 * explosions when they hit a block. The item key is read from the consumed item at shoot time. The
 * projectile key is written onto the arrow entity there and read back on impact. The two handlers
 * share no other state.
 */
package dev.solderio.explodingarrows;

import org.bukkit.Location;
import org.bukkit.NamespacedKey;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;

public final class ExplodingArrowListener implements Listener {
    private final JavaPlugin plugin;
    private final NamespacedKey itemKey;
    private final NamespacedKey projectileKey;

    public ExplodingArrowListener(JavaPlugin plugin, NamespacedKey itemKey, NamespacedKey projectileKey) {
        this.plugin = plugin;
        this.itemKey = itemKey;
        this.projectileKey = projectileKey;
    }

    @EventHandler(ignoreCancelled = true)
    public void onShoot(EntityShootBowEvent event) {
        if (!(event.getEntity() instanceof Player)) {
            return;
        }

        // The pattern binding both checks the type and gives the arrow for tagging below.
        if (!(event.getProjectile() instanceof Arrow arrow)) {
            return;
        }

        ItemStack consumable = event.getConsumable();
        if (consumable == null || !consumable.hasItemMeta()) {
            return;
        }

        Byte isSpecial = consumable.getItemMeta().getPersistentDataContainer().get(itemKey, PersistentDataType.BYTE);
        // Only the exact marker value 1 counts; a missing entry or any other byte leaves the arrow
        // ordinary.
        if (isSpecial == null || isSpecial != (byte) 1) {
            return;
        }

        // The consumed item is gone after the shot, so the mark must live on the arrow entity for
        // onHit to find.
        arrow.getPersistentDataContainer().set(projectileKey, PersistentDataType.BYTE, (byte) 1);
    }

    @EventHandler(ignoreCancelled = true)
    public void onHit(ProjectileHitEvent event) {
        if (!(event.getEntity() instanceof Arrow arrow)) {
            return;
        }

        // Arrows that hit an entity rather than a block never explode.
        if (event.getHitBlock() == null) {
            return;
        }

        Byte isExplosive = arrow.getPersistentDataContainer().get(projectileKey, PersistentDataType.BYTE);
        if (isExplosive == null || isExplosive != (byte) 1) {
            return;
        }

        Location location = arrow.getLocation();
        World world = location.getWorld();
        if (world == null) {
            return;
        }

        // The config is read on every hit, so a reloaded value takes effect without
        // re-registering; a missing key gives power 2.0.
        float power = (float) plugin.getConfig().getDouble("explosion.power", 2.0);
        // The location was captured above, so removing the arrow first does not lose the explosion
        // point, and the arrow does not stay stuck in the block.
        arrow.remove();
        world.createExplosion(location, power, false, true);
    }
}
