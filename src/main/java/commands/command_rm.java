/*
 * Dispatches /rm subcommands by argument count. With no arguments it shows info; one word selects
 * help, items or leave; two words select create, join or delete, with the second word as the arena
 * name. Console senders are turned away before the cast to Player, create and delete also need
 * rangemode.admin, and unmatched words are ignored without a reply.
 */
package commands;

import java.io.IOException;

import me.Linus.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;

public class command_rm implements CommandExecutor
{
	public static String noperm = "§c§l§oYou do not have Permission to do that!!";

	public static String prefix = "§7[§6Rangemode§7] ";

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if ((sender instanceof ConsoleCommandSender))
		{
			sender.sendMessage(prefix + "Dieser Befehl ist nur für Spieler!");
			return true;
		}
		Player p = (Player)sender;
		if (cmd.getName().equalsIgnoreCase("rm")) {
			if (args.length == 0)
			{
				Funktion.sendInfo(p);
			}
			else if (args.length == 1)
			{
				if (args[0].equalsIgnoreCase("help"))
				{
					// Admins get the extended menu that also lists create and delete.
					if (p.hasPermission("rangemode.admin"))
					{
						Funktion.sendAdminMenu(p);
					}
					else
					{
						Funktion.sendMenu(p);
					}
				}
				if (args[0].equalsIgnoreCase("items")) {
					Funktion.itemsMenu(p);
				}
				// Leaving only drops the map entry and sends the player to the spawn of their
				// current world; inventory and effects stay as they are.
				if (args[0].equalsIgnoreCase("leave")) {
					if (!main.inGamePlayers.containsKey(p.getName()))
					{
						p.sendMessage(prefix + "§cYou are not in a Game!");
					}
					else
					{
						main.inGamePlayers.remove(p.getName());
						p.sendMessage(prefix + "§cYou have left the Game!");
						p.teleport(p.getWorld().getSpawnLocation());
					}
				}
			}
			else if (args.length == 2) {
				// Without the permission the create word is ignored without any message.
				if (args[0].equalsIgnoreCase("create")  &&  p.hasPermission("rangemode.admin"))
				{
					String ArenaName = args[1];
					try
					{
						Funktion.createArena(p, ArenaName);
					}
					catch (IOException e)
					{
						// Errors only go to the server log, and the player gets no reply.
						e.printStackTrace();
					}
				}
				if (args[0].equalsIgnoreCase("join")) {
					try
					{
						Funktion.joinArena(p, args[1]);
					}
					catch (IOException | InvalidConfigurationException e)
					{
						e.printStackTrace();
					}
				}
				if (args[0].equalsIgnoreCase("delete")  &&  p.hasPermission("rangemode.admin")) {
					String ArenaName = args[1];
					Funktion.delArena(ArenaName, p);
				}
			}
		}
		// The method returns false on every path that gets this far, and Bukkit then also shows
		// the command's usage text.
		return false;
	}
}
