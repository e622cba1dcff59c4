// Stand-in for the Bukkit server: its online players, and a tick that runs each timer that is due.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Bukkit {

	private static final List<Player> players = new ArrayList<>();
	public static final List<BukkitRunnable> timers = new ArrayList<>();

	/**
	 * Mutable list here; Bukkit returns a read-only view.
	 */
	public static List<Player> getOnlinePlayers() {
		return players;
	}
	public static void tick() {
		for(BukkitRunnable timer : new ArrayList<>(timers)) {
			timer.tick();
		}
	}
}
