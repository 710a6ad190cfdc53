/*
 * Runs the plugin end to end: each test hands run a list of typed lines, Start carries them out in
 * order and echoes each one as "> line", and the test checks the captured console text. run first
 * wipes the plugins folder and empties main.inGamePlayers, because arena files on disk and that
 * static list outlive a run and would carry state into the next test. Several tests split the
 * output on a repeated echo such as "> status". out[0] is then everything before the first echo,
 * and out[i] runs from the i-th echo to the next.
 */
package me.Linus;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.standin.Start;
import org.junit.Test;

/** Each job typed into the stand-in server, as a user would. */
public class RangemodeTest {
	/**
	 * Error output is sent into the same capture, so plugin stack traces count as output. The
	 * finally block restores both streams even when the run throws, so JUnit and later tests print
	 * normally again.
	 */
	static String run(String... lines) throws Exception {
		delete(new File("plugins"));
		main.inGamePlayers.clear();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream was = System.out, wasErr = System.err;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// System.out already holds the capture stream at this point, which is why this call must
		// come after setOut.
		System.setErr(System.out);
		try {
			new Start().run(new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			System.setOut(was);
			System.setErr(wasErr);
		}
		return out.toString("UTF-8");
	}

	/**
	 * Children are deleted first because File.delete fails on a directory that is not empty.
	 * listFiles gives null for a plain file or a missing path, and that ends the recursion. Failed
	 * deletes are ignored.
	 */
	static void delete(File f) {
		File[] in = f.listFiles();
		if (in != null) for (File c : in) delete(c);
		f.delete();
	}

	static void has(String out, String... parts) {
		for (String part : parts) assertTrue(part, out.contains(part));
	}

	@Test
	public void commandsAndMenus() throws Exception {
		// Steve is not an operator before the op line, so his help lacks /rm create. The slashless
		// "rm help" is sent by the console.
		String[] out = run("/rm", "/rm items", "/rm help", "rm help", "op Steve", "/rm help").split("> op Steve");
		assertTrue(new File("plugins/Rangemode/config.yml").exists());
		has(out[0], "Version: 1.2.0", "Slimeball :", "nur für Spieler!");
		assertFalse(out[0].contains("/rm create"));
		has(out[1], "/rm create {Arena}");
	}

	@Test
	public void createAndDeleteArena() throws Exception {
		has(run("op Steve", "tp 5.5 64 7.5 90 0", "/rm create a1", "/rm create ../x"), "This Arena name is not valid!");
		has(new String(Files.readAllBytes(Paths.get("plugins/Rangemode/Arenas/a1.yml")), "UTF-8"), "PosX: 5.5", "Yaw: 90.0", "world: world");
		run("op Steve", "/rm create a1", "/rm delete a1");
		assertFalse(new File("plugins/Rangemode/Arenas/a1.yml").exists());
	}

	@Test
	public void joinAndLeave() throws Exception {
		String[] out = run("op Steve", "tp 5.5 64 7.5 90 0", "/rm create a1", "tp 1 64 1", "/rm join b1", "/rm join a1", "status", "/rm join a1", "/rm leave", "status").split("> status");
		has(out[0], "This Arena dosen't exsits!");
		// Joining put Steve at the arena's saved spot and yaw. In out[2], leaving puts him at 0.50
		// 64.00 0.50, not back at the 1 64 1 he joined from.
		has(out[1], "Steve at 5.50 64.00 7.50 (yaw 90", "already in a Game!", "You have left the Game!");
		has(out[2], "Steve at 0.50 64.00 0.50");
		assertTrue(main.inGamePlayers.isEmpty());
	}

	@Test
	public void signChange() throws Exception {
		// A sign with no arena line is removed. One naming a1 is kept and restyled, even though no
		// arena a1 exists in this run. Alex, who was never opped, gets his sign removed.
		has(run("op Steve", "sign [Rangemode]", "sign [Rangemode] a1", "player Alex", "tp 3 64 3", "sign [Rangemode] a1"), "line 2!\nThe sign is gone",
				"Sign: §e[Rangemode] | a1 | >Click to join< | ", "[Alex] §c§l§oYou do not have Permission to do that!!\nThe sign is gone");
	}

	@Test
	public void joinSignClicked() throws Exception {
		String out = run("op Steve", "tp 5.5 64 7.5", "/rm create a1", "tp 3 64 3", "sign [Rangemode] b1", "tp 0.5 64 0.5", "sign [Rangemode] a1",
				"player Alex", "tp 3 64 3", "click", "tp 0.5 64 0.5", "click", "status");
		// Alex's click at 3 64 3 lands on the b1 sign and fails. His click at 0.5 64 0.5 lands on
		// the a1 sign and moves him to the arena spot.
		has(out, "> click\n[Alex] §7[§6Rangemode§7] §cThis Arena dosen't exsits!", "Alex at 5.50 64.00 7.50");
		assertFalse(out.contains("Exception"));
	}

	@Test
	public void respawnInGame() throws Exception {
		has(run("op Steve", "/rm create a1", "/rm join a1", "die", "status"), "effects: [DAMAGE_RESISTANCE 5 for 500 ticks]\ninventory: [BOW x1 {ARROW_INFINITE=1}, ARROW x1, SLIME_BALL x1]");
	}

	@Test
	public void specialItems() throws Exception {
		String[] out = run("op Steve", "/rm create a1", "hold NETHER_STAR", "click", "hold CLAY_BALL", "click", "status", "/rm join a1", "hold SLIME_BALL", "click", "status",
				"hold FIREWORK_CHARGE", "click", "hold NETHER_STAR", "click", "hold ENDER_PEARL", "click", "status", "hold CLAY_BALL", "click", "status", "wait 199", "status", "wait 1").split("> status");
		// out[1] is the status before joining: the nether star and clay ball clicks made outside a
		// game leave the clay ball held, no flight and no effects.
		has(out[1], "flying false\neffects: []\ninventory: [CLAY_BALL x1]");
		has(out[2], "effects: [DAMAGE_RESISTANCE 5 for 300 ticks]\ninventory: [BOW x1 {ARROW_INFINITE=1}, ARROW x1]");
		has(out[3], "ABSORPTION", "HEALTH_BOOST", "REGENERATION", "JUMP", "CONFUSION", "Fireball at", "Spectator!");
		has(out[4], "ADVENTURE, flight allowed true, flying true", "INVISIBILITY", "Firework at");
		// The fireball check reads the entity list printed in out[1]. The death shows up only in
		// the last part, after the 199-tick wait.
		assertFalse(out[1].contains("Fireball") || out[4].contains("died"));
		has(out[5], "Steve died");
	}

	@Test
	public void thrownAxeHurts() throws Exception {
		String out = run("op Steve", "/rm create a1", "/rm join a1", "player Alex", "tp 0.5 64 9.5", "player Steve", "hold IRON_AXE", "click", "wait 20", "status");
		has(out, "Alex died", "inventory: []");
		assertFalse(out.contains("Item at"));
	}

	@Test
	public void arrowsAndSnowballsExplode() throws Exception {
		String[] out = run("op Steve", "/rm create a1", "tp 0.5 64 11", "sign hello", "tp 0.5 64 0.5", "shoot arrow", "wait 20", "/rm join a1", "shoot arrow", "wait 16", "status",
				"wait 1", "shoot snowball", "wait 20").split("> status");
		assertFalse(out[0].contains("Explosion"));
		// out[0] ends 16 ticks after the in-game arrow, with nothing exploded yet. The later blast
		// sits at the sign placed at 0.5 64 11.
		has(out[1], "Explosion of power 4.0 at 0.50 64.00 11.00 (yaw 0, pitch 0): 0 blocks removed", "Explosion of power 6.0");
	}

	@Test
	public void doubleJump() throws Exception {
		String[] out = run("op Steve", "/rm create a1", "jump", "wait 20", "jump", "wait 1", "status", "/rm join a1", "jump", "wait 20", "jump", "wait 1", "status",
				"wait 40", "hold CLAY_BALL", "click", "jump", "status").split("> status");
		has(out[1], "Steve at 0.50 64.42 0.50");
		has(out[2], "Steve at 0.50 65.00 2.00");
		has(out[3], "ADVENTURE, flight allowed true, flying false");
	}
}
