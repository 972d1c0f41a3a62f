/*
 * Server side of a fast crystal placement: a class_2885 block-use packet extended with the
 * client-chosen ownerCrystalId. receive answers disabled players with a cancel, makes sure the
 * player has an inner map in fastEndCrystals, then applies the packet. The overridden method_12547
 * brackets the normal handling with ClientSidedCrystals.lastPlacementId, so the server
 * EndCrystalItemMixin can replace the spawned crystal. It then reads lastPlacementSucceeded and
 * replies with either a PlaceFastCrystalSuccessS2CPacket for the new entity or a
 * PlaceFastCrystalCancelS2CPacket with the same id.
 */
package net.velratro.clientsidedcrystals.packets.c2s;

import java.util.HashMap;

import net.velratro.clientsidedcrystals.ClientSidedCrystals;
import net.velratro.clientsidedcrystals.packets.ModPackets;
import net.velratro.clientsidedcrystals.packets.s2c.PlaceFastCrystalCancelS2CPacket;
import net.velratro.clientsidedcrystals.packets.s2c.PlaceFastCrystalSuccessS2CPacket;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_2540;
import net.minecraft.class_2792;
import net.minecraft.class_2885;
import net.minecraft.class_2987;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3965;
import net.minecraft.server.MinecraftServer;

public class PlaceFastCrystalC2SPacket extends class_2885 {

    public int ownerCrystalId;

    public PlaceFastCrystalC2SPacket(class_1268 hand, class_3965 blockHitResult, int sequence, int ownerCrystalId) {
        super(hand, blockHitResult, sequence);

        this.ownerCrystalId = ownerCrystalId;
    }

    public PlaceFastCrystalC2SPacket(class_2540 buf) {
        super(buf);

        // Wire order is the base block-use fields, then ownerCrystalId as a var int, matching
        // method_11052.
        this.ownerCrystalId = buf.method_10816();
    }

    @Override
    public void method_11052(class_2540 buf) {
        super.method_11052(buf);

        buf.method_10804(this.ownerCrystalId);
    }

    @Override
    public void method_12547(class_2792 listener) {
        // Both values are static and shared, so one placement must finish before the next begins.
        // Success is reset first so that a true left over from an earlier placement cannot carry
        // over.
        ClientSidedCrystals.lastPlacementId = ownerCrystalId;
        ClientSidedCrystals.lastPlacementSucceeded = false;
        try {
            super.method_12547(listener);
        } finally {
            ClientSidedCrystals.lastPlacementId = null;
        }

        // The cast requires the listener to be a class_3244; its field_14140 is the player who
        // gets the reply.
        class_3222 player = ((class_3244) listener).field_14140;
        if (ClientSidedCrystals.lastPlacementSucceeded) {
            class_2540 buf = PacketByteBufs.create();
            // Finds the new entity by id in the player's map, where the FastEndCrystalEntity
            // constructor put it during the handling above.
            new PlaceFastCrystalSuccessS2CPacket(ClientSidedCrystals.fastEndCrystals.get(player.method_5667()).get(ownerCrystalId)).method_11052(buf);
            ServerPlayNetworking.send(player, ModPackets.PLACE_FAST_CRYSTAL_SUCCESS_ID, buf);
        } else {
            // When the spawn call was never reached, lastPlacementSucceeded is still false and the
            // client is told to drop its local crystal.
            ServerPlayNetworking.send(player, ModPackets.PLACE_FAST_CRYSTAL_CANCEL_ID, new PlaceFastCrystalCancelS2CPacket(ownerCrystalId).write());
        }
    }

    public static void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender) {
        PlaceFastCrystalC2SPacket packet = new PlaceFastCrystalC2SPacket(buf);

        if (ClientSidedCrystals.disabledPlayers.contains(player.method_5667())) {
            ServerPlayNetworking.send(player, ModPackets.PLACE_FAST_CRYSTAL_CANCEL_ID, new PlaceFastCrystalCancelS2CPacket(packet.ownerCrystalId).write());
            return;
        }

        // Must run before method_12547, because the FastEndCrystalEntity constructor puts into
        // this map without checking that it exists.
        if (!ClientSidedCrystals.fastEndCrystals.containsKey(player.method_5667())) {
            ClientSidedCrystals.fastEndCrystals.put(player.method_5667(), new HashMap<>());
        }

        try {
            // If a class_2987 escapes method_12547, processing stops here and neither reply is
            // sent.
            packet.method_12547(handler);
        } catch (class_2987 ignored) {}
    }
}
