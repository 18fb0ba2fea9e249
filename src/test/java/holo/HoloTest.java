/*
 * Types console lines into the stub Server as its player and asserts on each line's printed
 * output, which lists every entity's class, name and location.
 */
package holo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.EntityType;
import org.junit.Before;
import org.junit.Test;

public class HoloTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception {
		// Server and Player print to System.out, so capturing it lets type read their output.
		System.setOut(new PrintStream(out));
		server = new Server();
	}
	private String type(String line) throws Exception {
		// Cleared first so the result holds only this line's output.
		out.reset();
		server.type(line);
		return out.toString();
	}
	private void has(String line, String text) throws Exception {
		assertTrue(type(line).contains(text));
	}
	@Test
	public void chat() throws Exception {
		has("hello there", "ArmorStand hello there 0.0 64.0 0.0");
		type("tp 3 64 4");
		has("wait 4", "hello there 3.0 64.0 4.0");
		// Empty output means no entity is left and nothing was sent.
		assertEquals("", type("wait 1"));
	}
	@Test
	public void toggle() throws Exception {
		has("/toggle", "sufficient permissions");
		type("op");
		has("/toggle", "disabled");
		assertEquals("", type("two"));
		has("/toggle", "enabled");
		has("three", "three");
	}
	@Test
	public void fadeTime() throws Exception {
		type("op");
		has("/fadetime x", "Enter amount");
		has("/fadetime", "Use /FadeTime");
		has("/fadetime 2", "to 2 seconds");
		type("hi");
		has("wait 1", "hi");
		assertEquals("", type("wait 1"));
	}
	@Test
	public void click() throws Exception {
		server.world.spawnEntity(new Location(server.world, 1, 64, 1), EntityType.ARMOR_STAND);
		type("hi");
		// The pre-spawned unnamed stand comes first in the world list, then the chat stand.
		has("click", "null not cancelled\nhi cancelled");
	}
}
