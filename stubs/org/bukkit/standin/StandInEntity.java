// Bukkit stand-in: an entity, moved by velocity and gravity; and its kinds.
package org.bukkit.standin;

import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.inventory.meta.*;
import org.bukkit.projectiles.*;
import org.bukkit.util.Vector;

public class StandInEntity implements Entity {
	StandInWorld world;
	Location location;
	Vector velocity = new Vector(0, 0, 0);
	boolean onGround;
	private boolean removed;

	public Location getLocation() { return location.clone(); }
	public World getWorld() { return world; }
	/**
	 * Any velocity clears onGround at once, whereas in Bukkit isOnGround changes only after the
	 * server moves the entity.
	 */
	public void setVelocity(Vector velocity) { this.velocity = velocity; onGround = false; }
	public boolean isOnGround() { return onGround; }
	public boolean isDead() { return removed; }
	public void remove() { removed = true; world.entities.remove(this); }

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (StandInEntity e : world.entities)
			if (e != this && Math.abs(e.location.getX() - location.getX()) <= x && Math.abs(e.location.getY() - location.getY()) <= y
					&& Math.abs(e.location.getZ() - location.getZ()) <= z) near.add(e);
		return near;
	}

	void place(Location at) {
		location = at.clone();
		velocity = new Vector(0, 0, 0);
		onGround = at.getY() <= StandInWorld.GROUND;
	}

	void tick() {
		if (onGround) return;
		location.add(velocity);
		// Gravity is a flat 0.08 a tick for every kind, with no air drag, unlike Minecraft, which
		// also slows moving entities each tick.
		velocity.setY(velocity.getY() - 0.08);
		if (location.getY() > StandInWorld.GROUND) return;
		location.setY(StandInWorld.GROUND);
		place(location);
		landed();
	}

	void landed() {}

	public String toString() { return getClass().getSimpleName().substring("StandIn".length()) + " at " + location; }
}

class StandInProjectile extends StandInEntity implements Projectile {
	ProjectileSource shooter;

	public ProjectileSource getShooter() { return shooter; }
	void landed() { world.server.callEvent(new ProjectileHitEvent(this)); }
}

class StandInArrow extends StandInProjectile implements Arrow {}

class StandInSnowball extends StandInProjectile implements Snowball {}

class StandInFireball extends StandInProjectile implements Fireball {}

class StandInItem extends StandInEntity implements Item {}

class StandInFirework extends StandInEntity implements Firework {
	private FireworkMeta meta = new StandInMeta();

	public FireworkMeta getFireworkMeta() { return meta; }
	public void setFireworkMeta(FireworkMeta meta) { this.meta = meta; }
	public String toString() { return super.toString() + " " + meta; }
}
