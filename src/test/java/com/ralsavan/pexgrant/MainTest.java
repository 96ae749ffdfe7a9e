/*
 * Runs the plugin on the stub server and checks everything it prints: three console lines read
 * from standard input, then one command from a sender denied every permission.
 */
package com.ralsavan.pexgrant;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.junit.Test;

public class MainTest {

    @Test
    public void grantsRanks() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush UTF-8 output lets the § codes compare exactly.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        System.setIn(new ByteArrayInputStream("grant Steve vip\ngrant\ngrant Steve".getBytes()));
        // The fresh temp directory becomes the data folder's parent.
        Bukkit.main(new String[] {Files.createTempDirectory(null).toString()});
        Bukkit.dispatchCommand(new CommandSender() {
            public boolean hasPermission(String name) {
                return false;
            }
        }, "grant Alex admin");
        // Expected twice, for the two short grant lines.
        String use = "§cUse: /grant <player> <rank>\n";
        assertEquals("§e[PexGrant] Plugin ready!\nSteve is now in group vip\n§aYou made Steve vip.\n"
                + "§eCONSOLE made Steve vip.\n" + use + use + "§cNo permission.\n", out.toString("UTF-8"));
    }
}
