// Paper API stand-in
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.*;

public record ShapedRecipe(NamespacedKey key, ItemStack result, List<String> rows, Map<Character, Material> ingredients) {
    public ShapedRecipe(NamespacedKey key, ItemStack result) { this(key, result, new ArrayList<>(), new HashMap<>()); }
    /**
     * Appends rows unchecked; Paper replaces and validates the shape.
     */
    public void shape(String... shape) { rows.addAll(List.of(shape)); }
    public void setIngredient(char symbol, Material material) { ingredients.put(symbol, material); }
}
