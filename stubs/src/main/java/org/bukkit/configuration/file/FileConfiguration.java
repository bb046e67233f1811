// Paper API stand-in
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Object root) {
    public double getDouble(String path, double def) {
        Object value = root;
        for (String part : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(part) : null;
        return value instanceof Number number ? number.doubleValue() : def;
    }
}
