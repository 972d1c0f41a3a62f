/*
 * Exercises the mod through Main's simulated client and server. Each run result lists the client's
 * entity ids and then the server's, as "[client] [server]", and messages between the two wait for
 * a "tick" action. Main.join before each test resets both worlds and the message queue.
 */
package net.velratro.clientsidedcrystals;

import static org.junit.Assert.*;

import net.velratro.clientsidedcrystals.client.ClientSidedCrystalsClient;
import net.velratro.clientsidedcrystals.packets.ModPackets;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.class_1511;
import net.minecraft.client.main.Main;

import org.junit.*;

public class ClientSidedCrystalsTest {
    @Before
    public void join() {
        Main.join();
    }

    private static int clientCrystalId() {
        // Returns the lowest client entity id, since the world keeps its entities in a TreeMap;
        // throws when the client world is empty.
        return Main.clientWorld.entities.keySet().iterator().next();
    }

    private static void disable() {
        ClientSidedCrystals.disabledPlayers.add(Main.serverHandler.field_14140.method_5667());
        ServerPlayNetworking.send(Main.serverHandler.field_14140, ModPackets.MOD_DISABLE_ID, PacketByteBufs.create());
    }

    @Test
    public void joinEnablesTheMod() {
        ClientSidedCrystalsClient.serverHasMod = false;
        Main.join();
        assertTrue(ClientSidedCrystalsClient.serverHasMod);
    }

    @Test
    public void placedCrystalShowsAtOnce() {
        // Before any tick only the client holds the crystal, under a negative entity id.
        assertTrue(Main.run("use:0,64,0").matches("\\[-\\d+] \\[]"));
        // After the tick, the \1 backreference makes the server's id equal the client's.
        assertTrue(Main.run("tick").matches("\\[(\\d+)] \\[\\1]"));
        assertTrue(Main.serverWorld.method_8469(clientCrystalId()) instanceof FastEndCrystalEntity);
    }

    @Test
    public void refusedPlacementIsUndone() {
        disable();
        assertEquals("[] []", Main.run("use:0,64,0", "tick"));

        Main.join();
        // This crystal occupies 0.5, 65, 0.5, so the server refuses the placement and only its own
        // crystal is left.
        Main.serverWorld.method_8649(new class_1511(Main.serverWorld, 0.5, 65, 0.5));
        assertTrue(Main.run("use:0,64,0", "tick").matches("\\[] \\[\\d+]"));
    }

    @Test
    public void hitCrystalGoesAtOnce() {
        Main.run("use:0,64,0", "tick");
        int id = clientCrystalId();
        assertEquals("[] [" + id + "]", Main.run("attack:" + id));
        assertEquals("[] []", Main.run("tick"));
    }

    @Test
    public void hitClientCrystalIsNeverShown() {
        Main.run("use:0,64,0");
        assertEquals("[] []", Main.run("attack:" + clientCrystalId(), "tick"));
    }

    @Test
    public void disabledPlayerIsUndone() {
        Main.run("use:0,64,0", "tick");
        int id = clientCrystalId();
        disable();
        assertEquals("[" + id + "] [" + id + "]", Main.run("attack:" + id, "tick", "use:1,64,0"));

        Main.join();
        Main.run("use:0,64,0");
        // Runs after the first placement's message, so the server marks the player disabled before
        // the later placement and hit arrive.
        Main.pending.add(() -> disable());
        Main.run("use:1,64,0", "attack:" + clientCrystalId());
        assertFalse(Main.run("attack:" + clientCrystalId(), "tick").endsWith("[]"));
        assertTrue(ClientSidedCrystalsClient.fastHitCrystalIds.isEmpty());
    }
}
