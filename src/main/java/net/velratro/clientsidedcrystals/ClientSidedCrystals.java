/*
 * Registers the server's receivers for the three client-to-server channels and, as each player
 * joins, sends that player an empty MOD_ENABLE_ID message. The static collections are shared
 * server state, with per-player entries keyed by UUID.
 */
package net.velratro.clientsidedcrystals;

import java.util.*;

import net.velratro.clientsidedcrystals.packets.ModPackets;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.class_1511;
import net.minecraft.class_2604;
import net.minecraft.class_3222;

public class ClientSidedCrystals implements ModInitializer {
    public static final Map<UUID, Map<Integer, FastEndCrystalEntity>> fastEndCrystals = new HashMap<>();
    public static final Set<UUID> disabledPlayers = new HashSet<>();
    public static Integer lastPlacementId;
    public static boolean lastPlacementSucceeded;

    @Override
    public void onInitialize() {
        ModPackets.registerC2SPackets();

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                ServerPlayNetworking.send(handler.field_14140, ModPackets.MOD_ENABLE_ID, PacketByteBufs.create()));
    }

    /**
     * Goes through this one player's field_13987 handler, so other players are not sent the
     * crystal by this call.
     */
    public static void sendCrystalPacket(class_3222 player, class_1511 crystal) {
        player.field_13987.method_14364(new class_2604(crystal));
    }
}
