/*
 * Bukkit plugin that grants ranks through PermissionsEx by way of a grant command. When enabled,
 * it writes the default config and reads its message templates. When grant is run, it checks the
 * argument count and the sender's permission. It then has the console run a pex command that sets
 * the named user's group, and it fills the templates to tell both the sender and the console.
 * onCommand relies on the templates read once in onEnable.
 */
package com.ralsavan.pexgrant;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Templates are loaded in onEnable. granted and consolegranted hold the last filled messages
     * and are overwritten by each grant.
     */
    public String use_msg;
    public String noperm_msg;
    public String pexgrantversion = "1.1";
    public String yougranted_msg;
    public String consolelog_msg;
    public String reload_msg;
    public String granted;
    public String consolegranted;

    @Override
    public void onEnable() {

        //Enable log
        ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
        console.sendMessage("§e[PexGrant] Plugin ready!");

        //save default config.yml
        this.saveDefaultConfig();
        this.saveConfig();

        //get messages of config
        this.use_msg = getConfig().getString("messages.use");
        this.noperm_msg = getConfig().getString("messages.noperm");
        this.yougranted_msg = getConfig().getString("messages.yougranted");
        this.consolelog_msg = getConfig().getString("messages.consolelog");

    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (command.getName().equalsIgnoreCase("grant")) {

            //send no_args message
            if (args.length == 0) {
                // This check runs before the permission test, so senders without pexgrant.grant
                // also get the usage text when they give no arguments.
                sender.sendMessage(use_msg);
                return true;
            }

            //start method if sender has permission
            if (sender.hasPermission("pexgrant.grant")) {

                //send no_args message (args.length == 1)
                if (args.length == 1) {
                    sender.sendMessage(use_msg);
                    return true;
                }
                else {

                    //get console
                    ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();

                    //dispatching command (based on sender's arguments)
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + args[0] + " group set " + args[1]);

                    //get & replace messages (sender and console)
                    granted = yougranted_msg.replace("%granted%", args[0]);
                    // Each placeholder is replaced in turn. For example, the template "%staff% set
                    // %granted% to %rank%" with arguments Alex VIP from sender Mod becomes "Mod
                    // set Alex to VIP". Arguments past the second are ignored.
                    granted = granted.replace("%rank%", args[1]);
                    granted = granted.replace("%staff%", sender.getName());
                    consolegranted = consolelog_msg.replace("%granted%", args[0]);
                    consolegranted = consolegranted.replace("%rank%", args[1]);
                    consolegranted = consolegranted.replace("%staff%", sender.getName());

                    //send messages (sender and console)
                    sender.sendMessage(granted);
                    console.sendMessage(consolegranted);

                    //return true
                    return true;
                }

            }

            //send error message, if sender hasn't permission
            else {
                sender.sendMessage(noperm_msg);
                return true;
            }

        }

        //return false for other commands
        return false;
    }

}
