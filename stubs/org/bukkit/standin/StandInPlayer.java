// Bukkit stand-in: a player.
package org.bukkit.standin;

import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;
import org.bukkit.util.Vector;

public class StandInPlayer extends StandInEntity implements Player {
	/** The first slot is in hand. */
	final ItemStack[] slots = new ItemStack[36];
	private final String name;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private double health = 20;
	private int food = 20;
	private GameMode mode = GameMode.SURVIVAL;
	private boolean allowFlight, flying;

	StandInPlayer(String name) { this.name = name; }

	public String getName() { return name; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	/**
	 * The permission name is ignored and only ops pass, whereas Bukkit checks the named
	 * permission.
	 */
	public boolean hasPermission(String permission) { return world.server.ops.contains(name); }
	public Location getEyeLocation() { return getLocation().add(new Vector(0, 1.62, 0)); }
	public boolean addPotionEffect(PotionEffect effect) { effects.put(effect.getType(), effect); return true; }
	public ItemStack getItemInHand() { return slots[0] == null ? new ItemStack(Material.AIR) : slots[0]; }
	public void updateInventory() {}
	public void setFoodLevel(int food) { this.food = food; }
	public GameMode getGameMode() { return mode; }
	public void setGameMode(GameMode mode) { this.mode = mode; }
	public void setAllowFlight(boolean allow) { allowFlight = allow; flying &= allow; }
	public void setFlying(boolean flying) { this.flying = flying; }
	public void playSound(Location location, Sound sound, float volume, float pitch) {}
	public void playEffect(Location location, Effect effect, int data) {}

	public boolean teleport(Location to) { place(to); return true; }

	public void damage(double amount) { setHealth(Math.max(0, health - amount)); }

	/**
	 * At zero health this respawns at once at world spawn and fires only PlayerRespawnEvent, with
	 * no death event; in Bukkit the player stays dead until respawning, and a value outside zero
	 * to maximum health throws.
	 */
	public void setHealth(double health) {
		this.health = health;
		if (health > 0) return;
		System.out.println(name + " died");
		inventory.clear();
		effects.clear();
		this.health = 20;
		food = 20;
		allowFlight = flying = false;
		teleport(world.getSpawnLocation());
		world.server.callEvent(new PlayerRespawnEvent(this));
	}

	public <T extends Projectile> T launchProjectile(Class<? extends T> kind) {
		T projectile = world.spawn(getEyeLocation(), kind);
		((StandInProjectile) projectile).shooter = this;
		projectile.setVelocity(location.getDirection().multiply(1.5));
		return projectile;
	}

	/** While flight is allowed, the flight toggle. */
	void jump() {
		if (allowFlight) {
			PlayerToggleFlightEvent event = new PlayerToggleFlightEvent(this);
			world.server.callEvent(event);
			if (!event.isCancelled()) flying = !flying;
		} else if (onGround) setVelocity(new Vector(0, 0.42, 0));
	}

	void tick() {
		if (onGround || flying) return;
		super.tick();
		world.server.callEvent(new PlayerMoveEvent(this));
	}

	public String toString() { return "Player " + name + " at " + location; }

	String status() {
		return name + " at " + location + ", health " + health + ", food " + food + ", " + mode + ", flight allowed " + allowFlight + ", flying " + flying
				+ "\neffects: " + effects.values() + "\ninventory: " + inventory + "\nin hand: " + getItemInHand();
	}

	private final PlayerInventory inventory = new PlayerInventory() {
		public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
			HashMap<Integer, ItemStack> left = new HashMap<>();
			for (int i = 0; i < items.length; i++) {
				// Items never merge into matching stacks as they do in Bukkit; each takes its own
				// empty slot or is returned as left over.
				int free = Arrays.asList(slots).indexOf(null);
				if (free < 0) left.put(i, items[i]); else slots[free] = items[i];
			}
			return left;
		}

		public void remove(ItemStack item) {
			for (int i = 0; i < slots.length; i++)
				if (slots[i] != null && slots[i].getType() == item.getType() && slots[i].getAmount() == item.getAmount()) slots[i] = null;
		}

		public void clear() { Arrays.fill(slots, null); }

		public String toString() {
			List<ItemStack> items = new ArrayList<>(Arrays.asList(slots));
			items.removeIf(Objects::isNull);
			return items.toString();
		}
	};

	public PlayerInventory getInventory() { return inventory; }
}
