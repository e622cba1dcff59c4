// Stand-in for Bukkit's timer task, run by the stand-in server's ticks.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;

public abstract class BukkitRunnable implements Runnable {

	private long wait;
	private long period;

	public void runTaskTimer(Object plugin, long delay, long period) {
		wait = delay;
		this.period = Math.max(1, period);
		Bukkit.timers.add(this);
	}
	/**
	 * Cancelling an unscheduled task does nothing here; Bukkit throws IllegalStateException.
	 */
	public void cancel() {
		Bukkit.timers.remove(this);
	}
	public void tick() {
		if(wait-- <= 0) {
			wait = period - 1;
			run();
		}
	}
}
