/*
 * Checks start-up and the location commands: enabling writes default config values, keeps ones
 * already in config.yml and wires the setlobby, build and setteleport executors, while /setlobby
 * and /setteleport save an op's position.
 */
package de.veltaro.lobby;

import static org.junit.jupiter.api.Assertions.*;

import de.veltaro.lobby.commands.BuildCommand;
import de.veltaro.lobby.commands.SetLobbyCommand;
import de.veltaro.lobby.commands.SetTeleportCommand;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.junit.jupiter.api.Test;

class LobbyTest extends ServerTest {
	
	@Test
	void enablingWritesTheDefaultsAndRegistersTheCommands(){
		assertEquals(345, saved().getInt("lobby.items.teleporter.id"));
		assertEquals("&cYou don't have permissions.", saved().getString("lobby.messages.nopermissions"));
		assertEquals("spawn", saved().getString("teleporter.items.first.location"));
		assertTrue(Bukkit.commands.get("setlobby").getExecutor() instanceof SetLobbyCommand);
		assertTrue(Bukkit.commands.get("build").getExecutor() instanceof BuildCommand);
		assertTrue(Bukkit.commands.get("setteleport").getExecutor() instanceof SetTeleportCommand);
	}
	
	@Test
	void enablingKeepsTheValuesAlreadyThere() throws Exception {
		// Only the cooldown and a shop entry preexist; both survive, the default first entry is
		// not added, yet other defaults such as invsize 9 still are.
		start("hider:\n  cooldown: 5\nteleporter:\n  items:\n    shop:\n      name: Shop\n");
		assertEquals(5, saved().getInt("hider.cooldown"));
		assertEquals("Shop", saved().getString("teleporter.items.shop.name"));
		assertFalse(saved().contains("teleporter.items.first"));
		assertEquals(9, saved().getInt("teleporter.settings.invsize"));
	}
	
	@Test
	void setLobbySavesWhereAnOpStands(){
		// A non-op player and then the console, which is no player, are both refused.
		play("join Alice", "Alice /setlobby", "/setlobby");
		assertTrue(last(player("Alice")).endsWith("You don't have permissions."));
		assertTrue(last(StandInServer.console).endsWith("You must be a Player."));
		assertFalse(saved().contains("locations.lobby"));
		// A new world named arena shows the world is taken from Alice's position; pitch is 0 since
		// moving sets no rotation.
		play("op Alice", "Alice at arena 10 70 -5", "Alice /setlobby");
		assertTrue(last(player("Alice")).endsWith("You have set the lobby location."));
		assertEquals("arena", saved().getString("locations.lobby.world"));
		assertEquals(-5, saved().getDouble("locations.lobby.z"));
		assertEquals(0, saved().getDouble("locations.lobby.pitch"));
	}
	
	@Test
	void setTeleportSavesTheNamedLocation(){
		// Without a name the command only answers with its usage line.
		play("join Alice", "op Alice", "Alice at world 1 2 3", "Alice /setteleport");
		assertTrue(last(player("Alice")).endsWith("/setteleport <tpname>"));
		assertFalse(saved().contains("locations.teleport"));
		play("Alice /setteleport shop");
		assertTrue(last(player("Alice")).endsWith("location \u00a7eshop."));
		assertEquals(2, saved().getDouble("locations.teleport.shop.y"));
	}

}
