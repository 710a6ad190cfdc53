// Bukkit stand-in: one flat world.
package org.bukkit.standin;

import java.util.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.inventory.*;

public class StandInWorld implements World {
	/** The ground's top; grass below. */
	static final int GROUND = 64;
	final StandInServer server;
	final List<StandInEntity> entities = new ArrayList<>();
	private final Map<String, StandInBlock> blocks = new HashMap<>();

	StandInWorld(StandInServer server) { this.server = server; }

	public String getName() { return "world"; }
	/**
	 * Time is not kept here, whereas Bukkit changes the world's time.
	 */
	public void setTime(long time) {}
	public Location getSpawnLocation() { return new Location(this, 0.5, GROUND, 0.5, 0, 0); }
	public void playSound(Location location, Sound sound, float volume, float pitch) {}

	StandInBlock getBlockAt(int x, int y, int z) {
		String key = x + " " + y + " " + z;
		if (!blocks.containsKey(key)) blocks.put(key, new StandInBlock(y < GROUND ? Material.GRASS : Material.AIR));
		return blocks.get(key);
	}

	StandInBlock getBlockAt(Location at) { return getBlockAt(floor(at.getX()), floor(at.getY()), floor(at.getZ())); }

	private static int floor(double d) { return (int) Math.floor(d); }

	StandInEntity add(StandInEntity entity, Location at) {
		entity.world = this;
		entity.place(at);
		entities.add(entity);
		return entity;
	}

	public <T extends Entity> T spawn(Location at, Class<T> kind) {
		try {
			return kind.cast(add((StandInEntity) Class.forName("org.bukkit.standin.StandIn" + kind.getSimpleName()).getDeclaredConstructor().newInstance(), at));
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot spawn " + kind.getSimpleName(), e);
		}
	}

	/**
	 * The given ItemStack is not carried by the spawned Item, unlike Bukkit.
	 */
	public Item dropItem(Location at, ItemStack item) { return spawn(at, Item.class); }

	public <T extends Entity> Collection<T> getEntitiesByClass(Class<T> kind) {
		List<T> found = new ArrayList<>();
		for (StandInEntity e : entities) if (kind.isInstance(e)) found.add(kind.cast(e));
		return found;
	}

	/**
	 * setFire is ignored and no entity takes damage here, unlike Bukkit's explosions.
	 */
	public boolean createExplosion(Location at, float power, boolean setFire) {
		List<Block> hit = new ArrayList<>();
		int r = (int) Math.ceil(power);
		for (int x = -r; x <= r; x++) for (int y = -r; y <= r; y++) for (int z = -r; z <= r; z++) {
			StandInBlock block = getBlockAt(floor(at.getX()) + x, floor(at.getY()) + y, floor(at.getZ()) + z);
			if (block.getType() != Material.AIR && x * x + y * y + z * z <= power * power) hit.add(block);
		}
		EntityExplodeEvent event = new EntityExplodeEvent(hit);
		server.callEvent(event);
		for (Block block : event.blockList()) block.setType(Material.AIR);
		System.out.println("Explosion of power " + power + " at " + at + ": " + event.blockList().size() + " blocks removed");
		return true;
	}

	void tick() { for (StandInEntity e : new ArrayList<>(entities)) if (!e.isDead()) e.tick(); }
}
