// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.inventory.*;

public class PlayerInteractEvent extends PlayerEvent {
	private final Action action;
	private final ItemStack item;
	private final Block clicked;

	public PlayerInteractEvent(Player player, Action action, ItemStack item, Block clicked) { super(player); this.action = action; this.item = item; this.clicked = clicked; }
	public Action getAction() { return action; }
	/**
	 * A null item throws here, whereas Bukkit returns AIR.
	 */
	public Material getMaterial() { return item.getType(); }
	public Block getClickedBlock() { return clicked; }
}
