// Paper API stand-in
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.persistence.PersistentDataContainer;

public class Arrow {
    private final Location location;
    private final PersistentDataContainer data = new PersistentDataContainer();
    public boolean removed;

    public Arrow(Location location) { this.location = location; }
    public Location getLocation() { return location; }
    public PersistentDataContainer getPersistentDataContainer() { return data; }
    /**
     * Only sets a flag; nothing despawns.
     */
    public void remove() { removed = true; }
}
