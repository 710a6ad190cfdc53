// Bukkit stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.enchantments.Enchantment;

public interface ItemMeta {
	boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelLimit);
}
