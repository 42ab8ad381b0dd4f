// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.entity.Player;

public class Bukkit {
	/**
	 * A static list filled by StandInServer's join lines, with no server behind it.
	 */
	static final Collection<Player> players = new ArrayList<>();

	public static Collection<Player> getOnlinePlayers() {
		return players;
	}
}
