package de.seltelio.justus.ping;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.StandInServer;
import org.junit.Test;

public class PingTest {
	private static final String P = "§8[§aPing§8]§3 ";

	@Test
	public void serverRunsEveryCommand() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// UTF-8 on both ends keeps the § colour signs intact when the output is decoded for
		// comparison.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setIn(new ByteArrayInputStream(("join Steve 42 op\njoin ALEX 7\njoin Alex 80\nSteve /ping\nSteve /ping alex\n"
				+ "Steve /ping Bob\nSteve /ping a b\nALEX /ping\nconsole /ping\nconsole /ping steve\n").getBytes()));
		StandInServer.main(new String[0]);
		// ALEX joined without op, so it gets the refusal and then the usage line; the console also
		// gets the usage line after a bare /ping.
		assertEquals(P + "Plugin is on! (Made by Mika)\n[to Steve] " + P + "Your ping is: 42ms\n"
				+ "[to Steve] §b" + P + "This person Alex ping is 80 ms\n[to Steve] §b" + P + "This person Bob isn't online :/\n"
				+ "[to Steve] §b" + P + "You can ping a player's ping!\n[to ALEX] " + P + "Not today buddy ;). \n[to ALEX] /ping [player]\n"
				+ P + "Sorry, Console is too cool.\n/ping [player]\n§b" + P + "This person Steve ping is 42 ms\n"
				+ P + "Plugin is off! (Made by Mika)\n", out.toString("UTF-8"));
	}
}
