// Stand-in for the Bukkit API, a server and the permissions plugin's pex command.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Scanner;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    private static JavaPlugin plugin;

    public static Bukkit getServer() {
        return new Bukkit();
    }

    public static ConsoleCommandSender getConsoleSender() {
        return new ConsoleCommandSender();
    }

    public static void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        if (words[0].equals("pex")) {
            // Pex lines only print a group message; the real pex command changes permission data.
            getConsoleSender().sendMessage(words[2] + " is now in group " + words[5]);
        } else {
            // Other lines all reach the one plugin, unregistered commands included.
            plugin.onCommand(sender, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public static void main(String[] args) throws Exception {
        YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
        plugin = (JavaPlugin) Class.forName(yml.getString("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(args.length > 0 ? args[0] : "plugins", yml.getString("name"));
        plugin.onEnable();
        new Scanner(System.in).useDelimiter("\n").forEachRemaining(line -> dispatchCommand(getConsoleSender(), line));
    }
}
