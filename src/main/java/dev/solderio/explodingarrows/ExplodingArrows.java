/*
 * Sets up exploding arrows when the plugin is enabled. It creates the namespaced keys, writes the
 * default config, registers the listener with the item and projectile keys, and then adds a
 * crafting recipe. The keys must exist before the listener and recipe are built, because both
 * capture them. The recipe's result carries the item marker that the listener checks when a bow is
 * fired.
 */
package dev.solderio.explodingarrows;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;

public final class ExplodingArrows extends JavaPlugin {
    private NamespacedKey itemKey;
    private NamespacedKey projectileKey;
    private NamespacedKey recipeKey;

    @Override
    public void onEnable() {
        itemKey = new NamespacedKey(this, "exploding_arrow");
        projectileKey = new NamespacedKey(this, "exploding_arrow_projectile");
        recipeKey = new NamespacedKey(this, "exploding_arrow_recipe");

        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(
                new ExplodingArrowListener(this, itemKey, projectileKey),
                this
        );

        registerRecipe();
    }

    private void registerRecipe() {
        // This clears any recipe already registered under this key, so a repeated enable does not
        // collide with it.
        Bukkit.removeRecipe(recipeKey);
        ShapedRecipe recipe = new ShapedRecipe(recipeKey, createExplodingArrow());
        // Gunpowder sits directly above an arrow in one column, yielding one marked arrow.
        recipe.shape("G", "A");
        recipe.setIngredient('G', Material.GUNPOWDER);
        recipe.setIngredient('A', Material.ARROW);
        Bukkit.addRecipe(recipe);
    }

    private ItemStack createExplodingArrow() {
        ItemStack stack = new ItemStack(Material.ARROW);
        ItemMeta meta = stack.getItemMeta();
        meta.displayName(Component.text("Exploding Arrow", NamedTextColor.RED));
        // The byte 1 here is the exact value onShoot requires. The display name plays no part in
        // detection.
        meta.getPersistentDataContainer().set(itemKey, PersistentDataType.BYTE, (byte) 1);
        stack.setItemMeta(meta);
        return stack;
    }
}
