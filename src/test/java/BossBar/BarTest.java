package BossBar;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class BarTest {

	private Main main = new Main();
	private Bar bar = main.getBar();
	private Player player = new Player();

	@Before
	public void enable() {
		main.onEnable();
		Bukkit.timers.clear();
		Bukkit.getOnlinePlayers().clear();
		Bukkit.getOnlinePlayers().add(player);
	}
	@Test
	public void disableRemovesBars() {
		bar.setDestroy(1, "destroy");
		assertEquals(main, Main.getInstance());
		main.onDisable();
		assertEquals(Arrays.asList("destroy"), player.packets);
	}
	@Test
	public void fixedBars() {
		for(int id = 0; id <= 7; id++) {
			bar.setBar(id, "spawn " + id);
		}
		bar.setDestroy(3, "destroy 3");
		bar.sendBar(player);
		bar.removeBar(player);
		// Ids 0 and 7 are expected to send nothing; removal sends only id 3's destroy packet.
		assertEquals(Arrays.asList("spawn 1", "spawn 2", "spawn 3", "spawn 4", "spawn 5", "spawn 6", "destroy 3"), player.packets);
	}
	@Test
	public void animatedBar() {
		for(String frame : new String[] {"A", "B", "C"}) {
			bar.setAnimatedSpawnPackets(2, "spawn " + frame);
			bar.setAnimatedDestroyPackets(2, "destroy " + frame);
		}
		bar.setAnimatedTextEnabled(2, 1, true);
		for(int tick = 0; tick < 41; tick++) {
			Bukkit.tick();
		}
		// Over 41 ticks three frame changes are expected, each destroying the shown frame and
		// spawning the next, wrapping from C back to A.
		assertEquals(Arrays.asList("destroy A", "spawn B", "destroy B", "spawn C", "destroy C", "spawn A"), player.packets);
	}
	@Test
	public void animationStops() {
		bar.setAnimatedSpawnPackets(2, "spawn");
		bar.setAnimatedDestroyPackets(2, "destroy");
		bar.setAnimatedTextEnabled(2, 1, true);
		bar.setAnimatedTextEnabled(2, 1, true);
		bar.destroy();
		for(int tick = 0; tick < 20; tick++) {
			Bukkit.tick();
		}
		bar.setAnimatedTextEnabled(1, 1, true);
		bar.clear();
		Bukkit.tick();
		// Only one destroy is expected, so the doubled enable and the ticks after destroy() and
		// clear() must add nothing.
		assertEquals(Arrays.asList("destroy"), player.packets);
	}
	@Test
	public void clearDropsBars() {
		bar.setBar(1, "spawn");
		bar.setDestroy(1, "destroy");
		bar.clear();
		bar.sendBar(player);
		bar.removeBar(player);
		assertEquals(Arrays.asList(), player.packets);
	}
	@Test
	public void failedSendThrowsNothing() {
		// A null handle makes the field read fail; the test passes only if sendPacket swallows
		// that failure.
		ReflectionUtil.sendPacket(new Player() {
			public Player getHandle() {
				return null;
			}
		}, "spawn");
	}
}
