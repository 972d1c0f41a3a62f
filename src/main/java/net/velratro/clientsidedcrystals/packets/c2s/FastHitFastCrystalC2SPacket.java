/*
 * Hit on a crystal that the server created through a fast placement, identified by the
 * client-chosen ownerCrystalId instead of an entity id. It reuses the class_2824 layout with
 * entity id 0 and appends ownerCrystalId as a var int. receive stores the sending player before
 * passing the packet to the handler, because the overridden method_12248 finds the target through
 * that player's entry in fastEndCrystals. Disabled players get a FastHitFastCrystalCancelS2CPacket
 * back instead.
 */
package net.velratro.clientsidedcrystals.packets.c2s;

import java.util.Map;

import net.velratro.clientsidedcrystals.ClientSidedCrystals;
import net.velratro.clientsidedcrystals.packets.ModPackets;
import net.velratro.clientsidedcrystals.packets.s2c.FastHitFastCrystalCancelS2CPacket;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_2540;
import net.minecraft.class_2824;
import net.minecraft.class_2987;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class FastHitFastCrystalC2SPacket extends class_2824 {
    public int ownerCrystalId;
    /**
     * Not serialised and set only in receive, so method_12248 works only on instances that came
     * through receive.
     */
    private class_3222 sender;

    public FastHitFastCrystalC2SPacket(boolean playerSneaking, int ownerCrystalId) {
        super(0, playerSneaking, class_2824.field_29170);

        this.ownerCrystalId = ownerCrystalId;
    }

    public FastHitFastCrystalC2SPacket(class_2540 buf) {
        super(buf);

        // Read after the base fields, in the same order that method_11052 writes them.
        this.ownerCrystalId = buf.method_10816();
    }

    @Override
    public void method_11052(class_2540 buf) {
        super.method_11052(buf);

        buf.method_10804(this.ownerCrystalId);
    }

    @Override
    public class_1297 method_12248(class_3218 world) {
        // Returns null when the player has no map or no crystal under that id. Map.of() lets a
        // missing player map yield null instead of throwing.
        return ClientSidedCrystals.fastEndCrystals.getOrDefault(sender.method_5667(), Map.of()).get(ownerCrystalId);
    }

    public static void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender) {
        FastHitFastCrystalC2SPacket packet = new FastHitFastCrystalC2SPacket(buf);
        // Must be set before handing off, since method_12248 reads it to pick the player's map.
        packet.sender = player;

        if (ClientSidedCrystals.disabledPlayers.contains(player.method_5667())) {
            ServerPlayNetworking.send(player, ModPackets.FAST_HIT_FAST_CRYSTAL_CANCEL_ID, new FastHitFastCrystalCancelS2CPacket(packet.ownerCrystalId).write());
            return;
        }

        try {
            handler.method_12062(packet);
        } catch (class_2987 ignored) {}
    }
}
