// Bukkit stand-in: an item's enchantments and firework effects.
package org.bukkit.standin;

import java.util.*;
import org.bukkit.*;
import org.bukkit.enchantments.*;
import org.bukkit.inventory.meta.*;

public class StandInMeta implements FireworkMeta {
	private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
	private final List<FireworkEffect> effects = new ArrayList<>();

	/**
	 * ignoreLevelLimit is unused; Bukkit refuses over-maximum levels without it.
	 */
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelLimit) { enchants.put(enchantment, level); return true; }
	public void addEffect(FireworkEffect effect) { effects.add(effect); }
	public String toString() { return enchants.isEmpty() ? effects.toString() : enchants.toString(); }
}
