/*
 * Server handling of a client's hit on an ordinary crystal, reusing the class_2824 format with the
 * field_29170 action. receive resolves the targeted entity in the player's world and ignores
 * anything that is not a class_1511. For players in disabledPlayers, the hit is not applied and
 * the crystal is sent back through ClientSidedCrystals.sendCrystalPacket. For everyone else the
 * packet goes to the normal handler.
 */
package net.velratro.clientsidedcrystals.packets.c2s;

import net.velratro.clientsidedcrystals.ClientSidedCrystals;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_1297;
import net.minecraft.class_1511;
import net.minecraft.class_2540;
import net.minecraft.class_2824;
import net.minecraft.class_2987;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class FastHitCrystalC2SPacket extends class_2824 {
    public FastHitCrystalC2SPacket(int entityId, boolean playerSneaking) {
        super(entityId, playerSneaking, class_2824.field_29170);
    }

    public FastHitCrystalC2SPacket(class_2540 buf) {
        super(buf);
    }

    @Override
    public void method_11052(class_2540 buf) {
        super.method_11052(buf);
    }

    public static void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender) {
        FastHitCrystalC2SPacket packet = new FastHitCrystalC2SPacket(buf);

        class_1297 entity = packet.method_12248(player.method_51469());

        if (!(entity instanceof class_1511)) {
            return;
        }
        class_1511 crystal = (class_1511) entity;

        if (ClientSidedCrystals.disabledPlayers.contains(player.method_5667())) {
            ClientSidedCrystals.sendCrystalPacket(player, crystal);
            return;
        }

        try {
            // Any class_2987 thrown by the handler is swallowed, so receive returns normally and
            // the hit ends there.
            handler.method_12062(packet);
        } catch (class_2987 ignored) {}
    }
}
