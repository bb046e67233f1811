// Paper API stand-in
package org.bukkit.inventory.meta;

import net.kyori.adventure.text.Component;
import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {
    private Component name;
    private final PersistentDataContainer data = new PersistentDataContainer();

    public void displayName(Component name) { this.name = name; }
    public PersistentDataContainer getPersistentDataContainer() { return data; }
}
