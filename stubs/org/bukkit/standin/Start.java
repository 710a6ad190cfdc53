// Bukkit stand-in: the start; it loads the plug-in and runs the lines typed.
package org.bukkit.standin;

import java.io.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public class Start {
	private final StandInServer server = new StandInServer();
	private final StandInWorld world = server.world;
	private final Map<String, StandInPlayer> players = new HashMap<>();
	private final ConsoleCommandSender console = System.out::println;
	private StandInPlayer player;
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		new Start().run(new BufferedReader(new InputStreamReader(System.in)));
	}

	public void run(BufferedReader in) throws Exception {
		Bukkit.setServer(server);
		Map<String, Object> description = new Yaml().load(Start.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		// Only onEnable runs here, whereas Bukkit calls onLoad first.
		plugin.onEnable();
		player = join("Steve");
		for (String line; (line = in.readLine()) != null;) {
			System.out.println("> " + line);
			type(line.trim());
		}
		plugin.onDisable();
	}

	private StandInPlayer join(String name) {
		StandInPlayer joined = new StandInPlayer(name);
		world.add(joined, world.getSpawnLocation());
		players.put(name, joined);
		System.out.println(name + " joined the game");
		return joined;
	}

	private void type(String line) {
		String[] w = line.split(" +");
		switch (w[0]) {
		case "op":
			server.ops.add(w[1]);
			System.out.println("Opped " + w[1]);
			break;
		case "player":
			player = players.containsKey(w[1]) ? players.get(w[1]) : join(w[1]);
			break;
		case "tp":
			player.teleport(new Location(world, Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]),
					w.length > 5 ? Float.parseFloat(w[4]) : 0, w.length > 5 ? Float.parseFloat(w[5]) : 0));
			break;
		case "hold":
			player.slots[0] = new ItemStack(Material.valueOf(w[1]));
			break;
		case "click":
			// This takes the block at the player's own location, whereas Bukkit reports the block
			// the player is looking at.
			StandInBlock clicked = world.getBlockAt(player.location);
			boolean onBlock = clicked.getType() != Material.AIR;
			server.callEvent(new PlayerInteractEvent(player, onBlock ? Action.RIGHT_CLICK_BLOCK : Action.RIGHT_CLICK_AIR, player.getItemInHand(), onBlock ? clicked : null));
			break;
		case "sign":
			String[] typed = line.split(" +", 3);
			String[] lines = { typed[1], typed.length > 2 ? typed[2] : "", "", "" };
			StandInBlock sign = world.getBlockAt(player.location);
			sign.setType(Material.SIGN_POST);
			server.callEvent(new SignChangeEvent(sign, player, lines));
			// The event's cancel flag is never checked here, unlike in Bukkit. The typed lines are
			// kept off the block only when a handler turns it into something other than a sign
			// post.
			if (sign.getType() == Material.SIGN_POST) {
				System.arraycopy(lines, 0, sign.lines, 0, 4);
				System.out.println("Sign: " + String.join(" | ", lines));
			} else System.out.println("The sign is gone");
			break;
		case "shoot":
			player.launchProjectile(w[1].equals("snowball") ? Snowball.class : Arrow.class);
			break;
		case "jump":
			player.jump();
			break;
		case "die":
			player.setHealth(0);
			break;
		case "wait":
			for (int i = Integer.parseInt(w[1]); i > 0; i--) server.tick();
			break;
		case "status":
			System.out.println(player.status() + "\nentities: " + world.entities);
			break;
		default:
			boolean typedByPlayer = w[0].startsWith("/");
			String label = typedByPlayer ? w[0].substring(1) : w[0];
			PluginCommand command = plugin.getCommand(label);
			if (command == null) System.out.println("Unknown command: " + label);
			else command.getExecutor().onCommand(typedByPlayer ? player : console, command, label, Arrays.copyOfRange(w, 1, w.length));
		}
	}
}
