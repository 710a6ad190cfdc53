// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.*;
import org.bukkit.inventory.meta.*;
import org.bukkit.standin.*;

public class ItemStack {
	private final Material type;
	private final int amount;
	private ItemMeta meta;

	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
	public Material getType() { return type; }
	public int getAmount() { return amount; }
	/**
	 * Hands out the stored meta itself, whereas Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta() { return meta != null ? meta : new StandInMeta(); }
	public boolean setItemMeta(ItemMeta meta) { this.meta = meta; return true; }
	public String toString() { return type + " x" + amount + (meta == null ? "" : " " + meta); }
}
