// Stand-in for the Bukkit API's console.
package org.bukkit.command;

public class ConsoleCommandSender extends CommandSender {
}
