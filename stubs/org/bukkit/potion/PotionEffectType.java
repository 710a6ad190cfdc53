// Bukkit stand-in.
package org.bukkit.potion;

public enum PotionEffectType { DAMAGE_RESISTANCE, ABSORPTION, HEALTH_BOOST, REGENERATION, JUMP, CONFUSION, INVISIBILITY }
