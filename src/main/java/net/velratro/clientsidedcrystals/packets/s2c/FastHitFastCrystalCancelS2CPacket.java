/*
 * Server-to-client notice that a hit on a fast-placed crystal was refused, carrying only the
 * ownerCrystalId as a var int. write builds a new buffer for sending, and the buffer constructor
 * reads that single field back. On receipt the id is removed from
 * ClientSidedCrystalsClient.fastHitCrystalIds, the set PlaceFastCrystalSuccessS2CPacket checks
 * before spawning the server's crystal.
 */
package net.velratro.clientsidedcrystals.packets.s2c;

import net.velratro.clientsidedcrystals.client.ClientSidedCrystalsClient;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_634;

public class FastHitFastCrystalCancelS2CPacket {
    public int ownerCrystalId;
    public FastHitFastCrystalCancelS2CPacket(int ownerCrystalId) {
        this.ownerCrystalId = ownerCrystalId;
    }

    public FastHitFastCrystalCancelS2CPacket(class_2540 buf) {
        this.ownerCrystalId = buf.method_10816();
    }

    public class_2540 write() {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10804(ownerCrystalId);
        return buf;
    }

    public static void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
        FastHitFastCrystalCancelS2CPacket packet = new FastHitFastCrystalCancelS2CPacket(buf);

        // Once the id is removed, a later success reply for this crystal spawns it, because the
        // hit no longer counts.
        ClientSidedCrystalsClient.fastHitCrystalIds.remove(packet.ownerCrystalId);
    }
}
