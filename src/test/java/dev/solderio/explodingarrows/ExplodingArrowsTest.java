/*
 * Enables the plugin twice through the stub Server, the second time with config.yml overwritten to
 * power 3.5, then sends shoot-and-hit event pairs to its listener and checks what reaches
 * World.explosions.
 */
package dev.solderio.explodingarrows;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.inventory.*;
import org.junit.Test;

public class ExplodingArrowsTest {
    private final World world = new World();
    private ExplodingArrowListener listener;

    @Test
    public void enableCraftShootAndHit() throws Exception {
        Path plugins = Files.createTempDirectory("plugins");
        Server server = new Server();
        server.enable(getClass().getClassLoader(), plugins);
        // writeString needs plugins/ExplodingArrows to exist already, so this must follow the
        // first enable.
        Files.writeString(plugins.resolve("ExplodingArrows/config.yml"), "explosion: {power: 3.5}");
        server.enable(getClass().getClassLoader(), plugins);
        // Both enables append to the one shared listener list; index 1 is taken as the second
        // one's, built after the 3.5 config.
        listener = (ExplodingArrowListener) server.getPluginManager().listeners.get(1);
        ShapedRecipe recipe = Bukkit.recipes.get(new NamespacedKey("explodingarrows", "exploding_arrow_recipe"));
        assertEquals(List.of("G", "A"), recipe.rows());
        // Each of these three lacks one condition: no block hit, a shooter that is not a Player, a
        // plain arrow item.
        shoot(new Player(), recipe.result(), null);
        shoot(new Object(), recipe.result(), "");
        shoot(new Player(), new ItemStack(Material.ARROW), "");
        assertEquals(List.of(), world.explosions);
        assertTrue(shoot(new Player(), recipe.result(), "").removed);
        assertEquals(List.of(List.of(new Location(world, 1, 2, 3), 3.5f, false, true)), world.explosions);
    }

    private Arrow shoot(Object shooter, ItemStack item, Object block) {
        Arrow arrow = new Arrow(new Location(world, 1, 2, 3));
        listener.onShoot(new EntityShootBowEvent(shooter, arrow, item));
        listener.onHit(new ProjectileHitEvent(arrow, block));
        return arrow;
    }
}
