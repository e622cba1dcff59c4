// Stand-in for a Bukkit player: it is its own handle and connection, and keeps the packets it is sent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

public class Player {

	public final Player playerConnection = this;
	public final List<Object> packets = new ArrayList<>();

	public Player getHandle() {
		return this;
	}
	public void sendPacket(Object packet) {
		packets.add(packet);
	}
}
