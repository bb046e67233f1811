// Paper API stand-in
package org.bukkit;

import java.net.*;
import java.nio.file.Path;
import java.util.Map;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() { return pluginManager; }

    /**
     * Paper's Server has no such method; each call here builds a fresh plugin instance from
     * plugin.yml's main class.
     */
    public void enable(ClassLoader loader, Path plugins) throws Exception {
        Map<String, String> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        String name = description.get("name");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).getConstructor().newInstance();
        plugin.init(this, name, plugins.resolve(name));
        plugin.onEnable();
        System.out.println("Enabled " + name);
    }

    public static void main(String[] args) throws Exception {
        URL[] jar = {Path.of(args[0]).toUri().toURL()};
        new Server().enable(new URLClassLoader(jar, Server.class.getClassLoader()), Path.of("plugins"));
    }
}
