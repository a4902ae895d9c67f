/*
 * Replays scripted console sessions through the stub server and checks the printed output for
 * expected fragments.
 */
package me.endermite.cancolor;

import static org.junit.Assert.assertTrue;

import java.io.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Test;

public class InterfaceManagerTest {
	/**
	 * Each call enables a fresh plugin, and System.in and System.out stay redirected afterwards.
	 */
	static String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[0]);
		return out.toString("UTF-8");
	}

	@Test
	public void pickTintsChatAndComesBackOnJoin() throws Exception {
		// Only A holds cancolor.RED, and both of C's clicks land in its own inventory (first via
		// own, then after close), so only A's chat gets tinted.
		String out = run("A join cancolor.RED\nA /chatcolor\nA click 12\nA hi\nA join\nA yo\nB join\nB /chatcolor\nB click 12\nB hi\nC join cancolor.RED\nC /chatcolor\nC click 12 own\nC close\nC click 12\nC hi\n");
		for(String line : new String[] {"5 §cThis", "14 §4This", "<A> §chi", "<A> §cyo", "Insufficient", "<B> hi", "<C> hi"}) {
			assertTrue(line, out.contains(line));
		}
	}

	@Test
	public void colorComesBackOnEnable() throws Exception {
		// E stays online into the second run because players live in the Bukkit object.
		run("E join\n");
		Main plugin = new Main();
		for(Player player : Bukkit.getOnlinePlayers())
			plugin.getConfig().set("data."+player.getUniqueId(), "RED");
		plugin.onEnable();
		assertTrue(run("E hi\n").contains("<E> §chi"));
	}
}
