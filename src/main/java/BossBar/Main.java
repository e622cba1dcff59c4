/*
 * Plugin entry point: onEnable publishes the instance for getInstance, and onDisable destroys the
 * single Bar it owns.
 */
package BossBar;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private static Main instance;
	private Bar bar = new Bar();

	public void onEnable() {
		instance = this;
	}
	public void onDisable() {
		bar.destroy();
	}
	public static Main getInstance() {
		return instance;
	}
	public Bar getBar() {
		return bar;
	}
}
