// Paper API stand-in
package org.bukkit;

import java.util.*;

public class World {
    public final List<List<Object>> explosions = new ArrayList<>();

    /**
     * Records the call; nothing explodes.
     */
    public void createExplosion(Location location, float power, boolean setFire, boolean breakBlocks) { explosions.add(List.of(location, power, setFire, breakBlocks)); }
}
