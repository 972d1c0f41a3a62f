/*
 * Server reply saying a fast placement was rejected, carrying only the ownerCrystalId as a var
 * int. The server builds it with the int constructor and write. The client reads it with the
 * buffer constructor and removes the matching local crystal through
 * ClientSidedCrystalsClient.removeCrystal, using the world from method_2890.
 */
package net.velratro.clientsidedcrystals.packets.s2c;

import net.velratro.clientsidedcrystals.client.ClientSidedCrystalsClient;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_634;

public class PlaceFastCrystalCancelS2CPacket {
    public int ownerCrystalId;
    public PlaceFastCrystalCancelS2CPacket(int ownerCrystalId) {
        this.ownerCrystalId = ownerCrystalId;
    }

    public static void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
        PlaceFastCrystalCancelS2CPacket packet = new PlaceFastCrystalCancelS2CPacket(buf);

        ClientSidedCrystalsClient.removeCrystal(handler.method_2890(), packet.ownerCrystalId);
    }

    public class_2540 write() {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10804(ownerCrystalId);
        return buf;
    }

    /**
     * Reads the single var int that write puts in the buffer, so the two must change together.
     */
    public PlaceFastCrystalCancelS2CPacket(class_2540 buf) {
        this.ownerCrystalId = buf.method_10816();
    }
}
