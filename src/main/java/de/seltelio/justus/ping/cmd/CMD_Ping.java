/*
 * Implements the ping command. With no argument it reports the sender's own latency, with one
 * argument the latency of an online player matched by case-insensitive name, and with more
 * arguments a hint. Latency is read by reflection in getPing.
 */
package de.seltelio.justus.ping.cmd;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class CMD_Ping{
	public boolean main(CommandSender sender, String cmdLabel, String[] args, JavaPlugin plugin){
		// Only the console with no argument is rejected; the console may still query a named
		// player.
		if (!(sender instanceof Player) && (args.length == 0)) {
			sender.sendMessage("§8[§aPing§8]§3 Sorry, Console is too cool.");
			return false;
		}
		if (args.length == 0) {
			// The cast is reached only by players, since non-players with zero arguments returned
			// above.
			sender.sendMessage("§8[§aPing§8]§3 Your ping is: " + this.getPing((Player)sender) + "ms");
		}
		if (args.length == 1) {
			Player pingPlayer = null;
			// No break, so if several names match, the last one wins.
			for (Player player : Bukkit.getOnlinePlayers()) {
				if (player.getName().equalsIgnoreCase(args[0])) {
					pingPlayer = player;
				}
			}
			if (pingPlayer != null) {
				sender.sendMessage(ChatColor.AQUA + "§8[§aPing§8]§3 This person " +  pingPlayer.getDisplayName() + " ping is " + getPing(pingPlayer) +  " ms");
			} else {
				sender.sendMessage(ChatColor.AQUA + "§8[§aPing§8]§3 This person " + args[0] + " isn't online :/");
			}
		} 
		if (args.length > 1) {
			sender.sendMessage(ChatColor.AQUA + "§8[§aPing§8]§3 You can ping a player's ping!");
		}
		// Every path past the console check returns true, so Bukkit shows no usage text.
		return true;
	}

	// Reads the "ping" field of the server-side player handle via reflection; -999 if not found
	private int getPing(Player p) {
		for (Method meth : p.getClass().getMethods()) {
			if (meth.getName().equals("getHandle")) {
				try {
					Object obj = meth.invoke(p);
					for (Field f : obj.getClass().getFields()) {
						if (f.getName().equals("ping")) {
							return f.getInt(obj);
						}
					}
				}catch (Exception e) {
					// Any reflection failure is printed and the loop moves on, ending at -999 if
					// nothing else matches.
					e.printStackTrace();
				}
			}
		}
		return -999;
	}
}
