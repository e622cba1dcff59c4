/*
 * Manages six boss bar slots, numbered 1 to 6, each with either a fixed spawn and destroy packet
 * pair or an animated list of frames. sendBar sends each slot's current spawn packet and removeBar
 * its destroy packet. For animated slots both methods pick the frame by the shared runningId
 * index, so the spawn and destroy lists must line up by index. A repeating task per animated slot
 * removes the bars from all online players, advances the frame, then sends them again.
 */
package BossBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Bar {

	private Map<Integer, Object> spawnpackets = new HashMap<>();
	private Map<Integer, Object> destroypackets = new HashMap<>();
	private Map<Integer, List<Object>> animatedSpawnPackets = new HashMap<>();
	private Map<Integer, List<Object>> animatedDestroyPackets = new HashMap<>();
	private Map<Integer, Boolean> animatedText = new HashMap<>();
	private Map<Integer, Integer> runningId = new HashMap<>();
	private Map<Integer, Integer> runningDelay = new HashMap<>();
	private Map<Integer, BukkitRunnable> tasks = new HashMap<>();

	/**
	 * Cancels every animation task, then sends destroy packets to all online players; the stored
	 * packets are kept.
	 */
	public void destroy() {
		for(BukkitRunnable task : tasks.values()) {
			task.cancel();
		}
		for(Player player : Bukkit.getOnlinePlayers()) {
			removeBar(player);
		}
	}
	/**
	 * An animated slot returns the spawn frame at its running index; other slots fall back to the
	 * fixed spawn packet, or null if none is set.
	 */
	public Object getBossBar(int id) {
		if(animatedText.containsKey(id)) {
			if(animatedText.get(id)) {
				return animatedSpawnPackets.get(id).get(runningId.get(id));
			}
		}
		return spawnpackets.get(id);
	}
	public void setBar(int id, Object packet) {
		spawnpackets.put(id, packet);
	}
	public void setDestroy(int id, Object packet) {
		destroypackets.put(id, packet);
	}
	/**
	 * Resets the frame index to 0 and cancels any earlier task for this id before scheduling a new
	 * one.
	 */
	public void setAnimatedTextEnabled(int id, int delay, boolean value) {
		animatedText.put(id, value);
		runningDelay.put(id, delay);
		runningId.put(id, 0);

		if(tasks.containsKey(id)) {
			tasks.get(id).cancel();
		}
		if(value) {
			tasks.put(id, new BukkitRunnable() {

				public void run() {
					int size = animatedSpawnPackets.get(id).size();
					int currentId = runningId.get(id);
					// Removal runs before the index moves, so each destroy packet matches the
					// frame that was shown.
					for(Player player : Bukkit.getOnlinePlayers()) {
						removeBar(player);
					}
					// Wraps around: with 3 frames, index 2 returns to 0.
					if(currentId + 1 >= size) {
						currentId = 0;
					} else {
						currentId++;
					}
					runningId.put(id, currentId);
					for(Player player : Bukkit.getOnlinePlayers()) {
						sendBar(player);
					}
				}

			});
			// The delay is in seconds and becomes ticks: a delay of 2 gives a 40-tick period. The
			// first run starts at once, so it moves straight to frame 1.
			tasks.get(id).runTaskTimer(Main.getInstance(), 0, 20*runningDelay.get(id));
		}
	}
	public void setAnimatedSpawnPackets(int id, Object packet) {
		if(animatedSpawnPackets.containsKey(id)) {
			animatedSpawnPackets.get(id).add(packet);
		} else {
			animatedSpawnPackets.put(id, new ArrayList<>());
			animatedSpawnPackets.get(id).add(packet);
		}
	}
	public void setAnimatedDestroyPackets(int id, Object packet) {
		if(animatedDestroyPackets.containsKey(id)) {
			animatedDestroyPackets.get(id).add(packet);
		} else {
			animatedDestroyPackets.put(id, new ArrayList<>());
			animatedDestroyPackets.get(id).add(packet);
		}
	}
	public void sendBar(Player p) {
		for(int id = 1; id <= 6; id++) {
			Object packet = getBossBar(id);
			if(packet != null) {
				ReflectionUtil.sendPacket(p, packet);
			}
		}
	}
	public void removeBar(Player p) {
		for(int id = 1; id <= 6; id++) {
			if(animatedText.containsKey(id)) {
				if(animatedText.get(id)) {
					ReflectionUtil.sendPacket(p, animatedDestroyPackets.get(id).get(runningId.get(id)));
				} else {
					Object packet = destroypackets.get(id);
					if(packet != null) {
						ReflectionUtil.sendPacket(p, packet);
					}
				}
			} else {
				Object packet = destroypackets.get(id);
				if(packet != null) {
					ReflectionUtil.sendPacket(p, packet);
				}
			}
		}
	}
	/**
	 * Cancels tasks and replaces the maps without sending any destroy packets.
	 */
	public void clear() {
		for(BukkitRunnable task : tasks.values()) {
			task.cancel();
		}
		spawnpackets = new HashMap<>();
		destroypackets = new HashMap<>();
		animatedDestroyPackets = new HashMap<>();
		animatedSpawnPackets = new HashMap<>();
		animatedText = new HashMap<>();
		runningDelay = new HashMap<>();
		runningId = new HashMap<>();
	}
}
