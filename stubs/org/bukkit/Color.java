// Bukkit stand-in.
package org.bukkit;

public final class Color {
	public static final Color WHITE = new Color();

	/**
	 * Bukkit prints the RGB value here.
	 */
	public String toString() { return "white"; }
}
