// Stand-in for a Bukkit server: loads the plugin in plugin.yml and runs standard input's lines.
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements CommandSender {
	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}

	public static class OnlinePlayer implements Player {
		private final String name;
		public final int ping;
		private final boolean op;

		OnlinePlayer(String name, int ping, boolean op) {
			this.name = name;
			this.ping = ping;
			this.op = op;
		}

		public OnlinePlayer getHandle() {
			return this;
		}

		public String getName() {
			return name;
		}

		public String getDisplayName() {
			return name;
		}

		public void sendMessage(String message) {
			System.out.println("[to " + name + "] " + message);
		}

		public boolean hasPermission(String permission) {
			return op;
		}
	}

	public static void main(String[] args) throws Exception {
		String main = null, usage = null;
		Scanner yml = new Scanner(StandInServer.class.getResourceAsStream("/plugin.yml"));
		while (yml.hasNextLine()) {
			String[] pair = yml.nextLine().trim().split(": ", 2);
			if (pair[0].equals("main")) {
				main = pair[1];
			} else if (pair[0].equals("usage")) {
				usage = pair[1];
			}
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			if (words[0].equals("join")) {
				Bukkit.players.add(new OnlinePlayer(words[1], Integer.parseInt(words[2]), words.length > 3 && words[3].equals("op")));
			} else {
				CommandSender sender = new StandInServer();
				for (Player player : Bukkit.players) {
					if (player.getName().equals(words[0])) {
						sender = player;
					}
				}
				String label = words[1].substring(1);
				// A Bukkit server dispatches only commands registered by plugins; here every label
				// goes straight to this one plugin.
				if (!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 2, words.length))) {
					sender.sendMessage(usage.replace("<command>", label));
				}
			}
		}
		plugin.onDisable();
	}
}
