/*
 * Delivers a packet to a player by reflection, going from the player to its handle, then its
 * playerConnection field, then that connection's sendPacket method.
 */
package BossBar;

import java.lang.reflect.Method;

import org.bukkit.entity.Player;

public class ReflectionUtil {

	public static void sendPacket(Player p, Object packet) {
		try {
			Object handle = p.getClass().getMethod("getHandle").invoke(p);
			Object connection = handle.getClass().getField("playerConnection").get(handle);
			// Matches by name only, so the first public method named sendPacket is invoked
			// whatever its parameter types.
			for(Method method : connection.getClass().getMethods()) {
				if(method.getName().equals("sendPacket")) {
					method.invoke(connection, packet);
					return;
				}
			}
		} catch(Exception e) {
			// Any lookup or invoke failure, a null handle included, is printed rather than thrown.
			e.printStackTrace();
		}
	}
}
