// Paper API stand-in
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Server server;
    private String name;
    private Path config;

    public abstract void onEnable();

    public void init(Server server, String name, Path dataFolder) {
        this.server = server;
        this.name = name;
        config = dataFolder.resolve("config.yml");
    }

    public Server getServer() { return server; }
    public String getName() { return name; }

    public void saveDefaultConfig() {
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.createDirectories(config.getParent());
            if (Files.notExists(config)) Files.copy(in, config);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /**
     * Rereads the file on every call; Paper caches it and merges the jar's defaults.
     */
    public FileConfiguration getConfig() {
        try (Reader in = Files.newBufferedReader(config)) {
            return new FileConfiguration(new Yaml().load(in));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
