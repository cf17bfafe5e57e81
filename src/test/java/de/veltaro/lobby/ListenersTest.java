/*
 * Checks the listeners through StandInServer lines: build-mode block protection, join items, lobby
 * teleport and hiding, join and quit messages, the teleporter menu, the hider cooldown and
 * command-running items.
 */
package de.veltaro.lobby;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class ListenersTest extends ServerTest {
	
	@Test
	void blocksAreProtectedOutsideBuildMode(){
		play("join Bob", "op Bob");
		assertTrue(play("Bob break").isCancelled());
		assertTrue(play("Bob place").isCancelled());
		play("Bob /build");
		assertTrue(last(player("Bob")).endsWith("You can now build."));
		assertFalse(play("Bob break").isCancelled());
		assertFalse(play("Bob place").isCancelled());
		play("Bob /build");
		assertTrue(last(player("Bob")).endsWith("You cannot build anymore."));
		assertTrue(play("Bob break").isCancelled());
	}
	
	@Test
	void joiningGivesTheItemsAndTheLobby(){
		// Join messages are off by default, and with no lobby saved the player stays at world 0 64
		// 0.
		assertNull(play("join Alice").message);
		assertEquals("world 0.0 64.0 0.0", player("Alice").getLocation().toString());
		// Alice saves a lobby at 10 70 -5 and turns the hider on (slot 8) before Bob joins.
		play("op Alice", "Alice at world 10 70 -5", "Alice /setlobby", "Alice use 8", "join Bob");
		Player bob = player("Bob");
		assertEquals(Material.COMPASS, bob.getInventory().getItem(0).getType());
		assertEquals(Material.BLAZE_ROD, bob.getInventory().getItem(8).getType());
		assertEquals("world 10.0 70.0 -5.0", bob.getLocation().toString());
		assertFalse(player("Alice").canSee(bob));
		assertNull(play("quit Bob").message);
	}
	
	@Test
	void joinAndQuitMessagesStayWhenSetSo() throws Exception {
		start("lobby:\n  disable:\n    disable_join_quit_messages: false\n");
		assertNotNull(play("join Alice").message);
		assertNotNull(play("quit Alice").message);
	}
	
	@Test
	void teleporterOpensTheMenuWhoseEntriesTeleport(){
		// The default menu entry leads to the teleport named spawn, saved here at 10 70 -5 before
		// Alice walks off.
		play("join Alice", "op Alice", "Alice at world 10 70 -5", "Alice /setteleport spawn", "Alice at world 0 64 0", "Alice use 0");
		Inventory menu = player("Alice").open;
		assertEquals("Teleporter", menu.getName());
		assertEquals(9, menu.getSize());
		ItemStack spawn = menu.getItem(0);
		assertEquals(Material.COMPASS, spawn.getType());
		assertEquals(1, spawn.getAmount());
		assertEquals("\u00a7eSpawn", spawn.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("\u00a77Teleport to the lobby spawn"), spawn.getItemMeta().getLore());
		// An empty slot's click goes through and keeps the menu open; the entry's click is
		// cancelled, teleports and closes the menu.
		assertFalse(play("Alice click 4").isCancelled());
		assertSame(menu, player("Alice").open);
		assertTrue(play("Alice click 0").isCancelled());
		assertEquals("world 10.0 70.0 -5.0", player("Alice").getLocation().toString());
		assertNull(player("Alice").open);
	}
	
	@Test
	void hiderHidesThenShowsTheOthersAfterItsCooldown(){
		play("join Alice", "join Bob", "Alice use 8");
		assertFalse(player("Alice").canSee(player("Bob")));
		play("Alice use 8");
		// The default cooldown is 2 seconds, so this second use is refused and Bob stays hidden.
		assertTrue(last(player("Alice")).endsWith("You must wait 2 seconds."));
		assertFalse(player("Alice").canSee(player("Bob")));
		// 40 ticks are 2 seconds at 20 ticks a second, so the next use shows Bob again.
		play("wait 40", "Alice use 8");
		assertTrue(player("Alice").canSee(player("Bob")));
	}
	
	@Test
	void otherItemsRunTheirFunctionAsACommand() throws Exception {
		start("lobby:\n  items:\n    builder: {id: 345, slot: 3, function: build, displayname: Build}\n    idle: {id: 345, slot: 4, function: nothing, displayname: Idle}\n");
		// The builder, configured at slot 3, is used from inventory index 2 and runs /build; idle,
		// at index 3, must add no message.
		play("join Alice", "op Alice", "Alice use 2");
		assertTrue(last(player("Alice")).endsWith("You can now build."));
		play("Alice use 3");
		assertEquals(1, player("Alice").messages.size());
	}

}
