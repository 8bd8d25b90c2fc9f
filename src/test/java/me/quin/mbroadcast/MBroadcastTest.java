/*
 * Runs the plugin on the stub server and checks its broadcast lines, then edits config.yml,
 * reloads through the mbroadcast command and checks the output again.
 */
package me.quin.mbroadcast;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MBroadcastTest{

	@Test
	public void broadcastsAndReloads() throws Exception{

		Path file = Paths.get("plugins/MBroadcast/config.yml");
		Files.deleteIfExists(file);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The stub's only player prints each message to standard output, so this captures the
		// broadcasts.
		System.setOut(new PrintStream(out, true));
		// Empty input ends the stub's command loop once the plugin is enabled.
		System.setIn(new ByteArrayInputStream(new byte[0]));
		Bukkit.main(null);
		Thread.sleep(500);
		String sample = "\u00a74This is the first line. \n\u00a7cThis is the second line. :D\n";
		assertEquals(sample, out.toString());

		Files.write(file, new String(Files.readAllBytes(file)).replace("60", "1").replace("]", ", Three]").getBytes());
		out.reset();
		Bukkit.dispatchCommand(Bukkit.getServer().getOnlinePlayers().get(0), "mbroadcast");
		Thread.sleep(1500);
		String text = out.toString();
		assertEquals(sample + "Three\n", text.replace("config.yml reloaded.\n", ""));
		assertTrue(text.contains("reloaded"));

	}

}
