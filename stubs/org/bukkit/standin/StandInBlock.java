// Bukkit stand-in: a block; as a sign it keeps four lines.
package org.bukkit.standin;

import java.util.*;
import org.bukkit.*;
import org.bukkit.block.*;

public class StandInBlock implements Block, Sign {
	final String[] lines = { "", "", "", "" };
	private Material type;

	StandInBlock(Material type) { this.type = type; }

	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; Arrays.fill(lines, ""); }
	/**
	 * This returns itself, whereas Bukkit returns a snapshot.
	 */
	public BlockState getState() { return this; }
	public String getLine(int index) { return lines[index]; }
	public boolean update(boolean force) { return true; }
}
