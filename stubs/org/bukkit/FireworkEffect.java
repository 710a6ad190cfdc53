// Bukkit stand-in.
package org.bukkit;

public final class FireworkEffect {
	public enum Type { BALL_LARGE }

	private final String look;

	private FireworkEffect(String look) { this.look = look; }
	public static Builder builder() { return new Builder(); }
	/**
	 * Bukkit prints a serialized map instead.
	 */
	public String toString() { return look; }

	public static final class Builder {
		private String look = "";

		public Builder withColor(Color color) { look += color + " "; return this; }
		public Builder with(Type type) { look += type; return this; }
		public FireworkEffect build() { return new FireworkEffect(look); }
	}
}
