/*
 * Gives a double jump to survival-mode players whose names are keys in main.inGamePlayers. Moving
 * while on the ground enables flight. The flight toggle that follows is cancelled and turned into
 * a launch that disables flight again until the next landing.
 */
package me.Linus;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;

public class DoubleJump implements Listener
{
	private main plugin;
	public DoubleJump(main mainPlugin)
	{
		this.plugin = mainPlugin;
		this.plugin.getServer().getPluginManager().registerEvents(this, mainPlugin);
	}

	private boolean canDoubleJump(Player p)
	{
		return main.inGamePlayers.containsKey(p.getName()) && p.getGameMode() == GameMode.SURVIVAL;
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		if (canDoubleJump(p) && p.isOnGround()) {
			p.setAllowFlight(true);
		}
	}

	@EventHandler
	public void onToggleFlight(PlayerToggleFlightEvent e)
	{
		Player p = e.getPlayer();
		if (canDoubleJump(p)) {
			e.setCancelled(true);
			p.setAllowFlight(false);
			// Horizontal speed follows the look direction times 1.5, but Y is forced to 1 whatever
			// the pitch.
			p.setVelocity(p.getLocation().getDirection().multiply(1.5).setY(1));
		}
	}
}
