/*
 * Bukkit plugin entry class that logs to standard output when enabled or disabled and handles the
 * "ping" command. It checks the pingpl.ping permission, then hands the sender, label, arguments
 * and plugin to a new CMD_Ping instance.
 */
package de.seltelio.justus.ping;

import de.seltelio.justus.ping.cmd.CMD_Ping;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Ping extends JavaPlugin {
	
	public void onEnable() {
		System.out.println("§8[§aPing§8]§3 Plugin is on! (Made by Mika)");
	}

	@Override
	public void onDisable() {
		System.out.println("§8[§aPing§8]§3 Plugin is off! (Made by Mika)");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("ping")) {
			// A sender without permission gets this message and then falls through to return
			// false.
			if (!sender.hasPermission("pingpl.ping")) {
				sender.sendMessage("§8[§aPing§8]§3 Not today buddy ;). ");
			}
			if (sender.hasPermission("pingpl.ping")) {
				return new CMD_Ping().main(sender, cmdLabel, args, this);
			}
		}
		// In Bukkit, returning false shows the command's usage text, which also happens after a
		// permission denial.
		return false;
	}
}
