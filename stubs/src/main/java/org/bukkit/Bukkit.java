// Paper API stand-in
package org.bukkit;

import java.util.*;
import org.bukkit.inventory.ShapedRecipe;

public class Bukkit {
    /**
     * Public static map; real Bukkit exposes none.
     */
    public static final Map<NamespacedKey, ShapedRecipe> recipes = new HashMap<>();

    public static void removeRecipe(NamespacedKey key) { recipes.remove(key); }

    public static void addRecipe(ShapedRecipe recipe) {
        if (recipes.putIfAbsent(recipe.key(), recipe) != null) throw new IllegalStateException("Duplicate recipe " + recipe.key());
    }
}
