// Stand-in server run: enables the plug-in, fills its Bar from the words, runs three seconds of ticks, disables it and prints what the player got.
import BossBar.Bar;
import BossBar.Main;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Example {

	public static void main(String[] args) {
		Main main = new Main();
		main.onEnable();
		Player player = new Player();
		Bukkit.getOnlinePlayers().add(player);
		Bar bar = main.getBar();
		bar.setBar(1, "spawn " + args[0]);
		bar.setDestroy(1, "destroy " + args[0]);
		for(int i = 1; i < args.length; i++) {
			bar.setAnimatedSpawnPackets(2, "spawn " + args[i]);
			bar.setAnimatedDestroyPackets(2, "destroy " + args[i]);
		}
		bar.setAnimatedTextEnabled(2, 1, true);
		bar.sendBar(player);
		for(int tick = 0; tick < 60; tick++) {
			Bukkit.tick();
		}
		main.onDisable();
		for(Object packet : player.packets) {
			System.out.println(packet);
		}
	}
}
