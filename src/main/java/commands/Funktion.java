/*
 * Holds the shared chat texts and static helpers behind the rm command and the arena signs: fixed
 * help and item menus, plus arena files stored as YAML under plugins/Rangemode/Arenas, one file
 * per arena name. createArena saves the caller's position, facing and world name into a new file.
 * joinArena reads those values back, records the player in main.inGamePlayers (player name mapped
 * to arena name) and teleports them there, and delArena removes the file. Each of the three file
 * methods first builds a path from the name and checks it with isInArenaFolder before touching the
 * disk.
 */
package commands;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import me.Linus.main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Funktion
{
	  public static String noperm = "§c§l§oDu hast keine Permissions!";
	  
	  /**
	   * Prepended to every arena status message sent from this class.
	   */
	  public static String prefix = "§7[§6Rangemode§7] ";
	  
	  public static void sendInfo(Player p)
	  {
	    p.sendMessage("§6[==========§cRangeMode§6=========]");
	    p.sendMessage("§bVersion: 1.2.0");
	    p.sendMessage("§b/rm help");
	    p.sendMessage("§bCoded by PluginDev");
	    p.sendMessage("§6[=============================]");
	  }
	  
	  public static void sendMenu(Player p)
	  {
	    p.sendMessage("§6[==========§cRangeMode§6=========]");
	    p.sendMessage("§b/rm        §7Shows the Basic Inforamtion about this plugin");
	    p.sendMessage("§b/rm help   §7Shows this menu");
	    p.sendMessage("§b/rm items  §7Shows you a list with all the Special Items and der Power");
	    p.sendMessage("§b/rm join {Arena}   §7You will join the selected Arena");
	    p.sendMessage("§b/rm leave   §7You wil left the current game you are in");
	    p.sendMessage("§6[=============================]");
	  }
	  
	  public static void sendAdminMenu(Player p)
	  {
	    p.sendMessage("§6[==========§cRangeMode§6=========]");
	    p.sendMessage("§b/rm        §7Shows the Basic Inforamtion about this plugin");
	    p.sendMessage("§b/rm help   §7Shows this menu");
	    p.sendMessage("§b/rm items  §7Shows you a list with all the Special Items and der Power");
	    p.sendMessage("§b/rm join {Arena}   §7You will join the selected Arena");
	    p.sendMessage("§b/rm leave   §7You wil left the current game you are in");
	    p.sendMessage("§b/rm create {Arena}   §7Creates an Arena withe the given Name");
	    p.sendMessage("§b/rm delete {Arena}   §7Delete the Seleceted Arena");
	    p.sendMessage("§6[=============================]");
	  }
	  
	  public static void itemsMenu(Player p)
	  {
	    p.sendMessage("§6[==========§cRangeMode§6=========]");
	    p.sendMessage("§bSlimeball :     §7Fill you lives and gives you a recietens effect for 14 sec.");
	    p.sendMessage("");
	    p.sendMessage("§bEnderpearl :    §7Gives you a Jump and a Nausea Effect");
	    p.sendMessage("");
	    p.sendMessage("§bNetherStar :   §7Shoots a fireball in the direction you a looking");
	    p.sendMessage("");
	    p.sendMessage("§bFireworkstar :  §7Gives you +24 full hearts");
	    p.sendMessage("");
	    p.sendMessage("§bClayBall :      §7Exit the game you wil get: fly, adventure mode invisibility and a firework will show up where you actevate it 10 sec. late you will die");
	    p.sendMessage("§6[=============================]");
	  }
	  
	  /**
	   * Both paths are resolved canonically so that ".." segments are collapsed before the prefix
	   * test, and the trailing separator keeps a sibling folder such as "Arenas2" from passing. An
	   * IOException during resolution counts as outside. Example: the name "../config" resolves to
	   * .../Rangemode/config.yml, which does not start with .../Rangemode/Arenas/ and is rejected.
	   */
	  private static boolean isInArenaFolder(File arena)
	  {
	    try
	    {
	      String base = new File("plugins//Rangemode//Arenas").getCanonicalPath() + File.separator;
	      return arena.getCanonicalPath().startsWith(base);
	    }
	    catch (IOException e)
	    {
	      return false;
	    }
	  }
	  
	  public static void createArena(Player p, String ArenaName)
	    throws IOException
	  {
	    // The arena name is used verbatim as the file stem, e.g. "Lobby" becomes
	    // plugins/Rangemode/Arenas/Lobby.yml.
	    File arena = new File("plugins//Rangemode//Arenas//" + ArenaName + ".yml");
	    if (!isInArenaFolder(arena))
	    {
	      p.sendMessage(prefix + "§cThis Arena name is not valid!");
	    }
	    else if (arena.exists())
	    {
	      p.sendMessage(prefix + "§cThis Arena already exsits!");
	    }
	    else
	    {
	      // The success message is sent before the save, and an IOException from save propagates
	      // to the caller.
	      p.sendMessage(prefix + "§aThe Arena was created Successfuly!");
	      // The file does not exist yet, so loadConfiguration yields an empty configuration to
	      // fill.
	      FileConfiguration cfg = YamlConfiguration.loadConfiguration(arena);
	      Location loc = p.getLocation();
	      cfg.set("PosX", loc.getX());
	      cfg.set("PosY", loc.getY());
	      cfg.set("PosZ", loc.getZ());
	      cfg.set("Yaw", loc.getYaw());
	      cfg.set("Pitch", loc.getPitch());
	      // The world is stored by name so joinArena can look it up again with Bukkit.getWorld.
	      cfg.set("world", loc.getWorld().getName());
	      cfg.save(arena);
	    }
	  }
	  
	  public static void delArena(String ArenaName, Player p)
	  {
	    File arena = new File("plugins//Rangemode//Arenas//" + ArenaName + ".yml");
	    // A name that resolves outside the folder gets the same "doesn't exist" reply as a missing
	    // file.
	    if (isInArenaFolder(arena) && arena.exists())
	    {
	      arena.delete();
	      p.sendMessage(prefix + "§aThe Arena was Successfuly deleted!");
	    }
	    else
	    {
	      p.sendMessage(prefix + "§cThis Arena dosen't exists!");
	    }
	  }
	  
	  public static void joinArena(Player p, String ArenaName)
	    throws FileNotFoundException, IOException, InvalidConfigurationException
	  {
	    File arena = new File("plugins//Rangemode//Arenas//" + ArenaName + ".yml");
	    if (!isInArenaFolder(arena) || !arena.exists())
	    {
	      p.sendMessage(prefix + "§cThis Arena dosen't exsits!");
	    }
	    else if (!main.inGamePlayers.containsKey(p.getName()))
	    {
	      main.inGamePlayers.put(p.getName(), ArenaName);
	      FileConfiguration cfg = YamlConfiguration.loadConfiguration(arena);
	      // loadConfiguration has already read the file, and load reads it again; unlike
	      // loadConfiguration, load throws on read or YAML parse errors.
	      cfg.load(arena);
	      Location loc = p.getLocation();
	      // Each key falls back to the player's current value when absent, so a file without PosY
	      // keeps the player's own height.
	      double x = (Double)cfg.get("PosX", loc.getX());
	      double y = (Double)cfg.get("PosY", loc.getY());
	      double z = (Double)cfg.get("PosZ", loc.getZ());
	      double yaw = (Double)cfg.get("Yaw", loc.getYaw());
	      double pitch = (Double)cfg.get("Pitch", loc.getPitch());
	      String worldname = (String)cfg.get("world", loc.getWorld().getName());
	      // Bukkit.getWorld returns null when no loaded world has this name.
	      World world = Bukkit.getWorld(worldname);
	      loc.setWorld(world);
	      loc.setX(x);
	      loc.setY(y);
	      loc.setZ(z);
	      loc.setYaw((float)yaw);
	      loc.setPitch((float)pitch);
	      p.teleport(loc);
	      p.sendMessage(prefix + "§eYou have joined the Game");
	    }
	    else
	    {
	      p.sendMessage(prefix + "§eYou are already in a Game!");
	    }
	  }
}
