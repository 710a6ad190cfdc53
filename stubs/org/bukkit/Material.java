// Bukkit stand-in.
package org.bukkit;

public enum Material { AIR, GRASS, SIGN_POST, BOW, ARROW, IRON_AXE, SLIME_BALL, FIREWORK_CHARGE, NETHER_STAR, ENDER_PEARL, CLAY_BALL }
