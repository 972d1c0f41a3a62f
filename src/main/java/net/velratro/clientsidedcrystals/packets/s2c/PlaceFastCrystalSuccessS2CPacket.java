/*
 * Server reply confirming a fast placement: a class_2604 built from the new FastEndCrystalEntity,
 * with ownerCrystalId appended after the base fields. On the client, receive first removes the
 * local crystal with that id. It then spawns the server's entity through method_11178, unless the
 * id was recorded in fastHitCrystalIds as already hit.
 */
package net.velratro.clientsidedcrystals.packets.s2c;

import net.velratro.clientsidedcrystals.FastEndCrystalEntity;
import net.velratro.clientsidedcrystals.client.ClientSidedCrystalsClient;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2540;
import net.minecraft.class_2604;
import net.minecraft.class_2987;
import net.minecraft.class_310;
import net.minecraft.class_634;

public class PlaceFastCrystalSuccessS2CPacket extends class_2604 {
    public int ownerCrystalId;

    public PlaceFastCrystalSuccessS2CPacket(FastEndCrystalEntity fastEndCrystal) {
        super(fastEndCrystal);
        this.ownerCrystalId = fastEndCrystal.ownerCrystalId;
    }

    public PlaceFastCrystalSuccessS2CPacket(class_2540 buf) {
        super(buf);
        // Must come after super(buf), because method_11052 writes the id after the base fields.
        this.ownerCrystalId = buf.method_10816();
    }

    @Override
    public void method_11052(class_2540 buf) {
        super.method_11052(buf);
        buf.method_10804(ownerCrystalId);
    }

    public static void receive(class_310 client, class_634 handler, class_2540 buf,
            PacketSender responseSender) {
        PlaceFastCrystalSuccessS2CPacket packet = new PlaceFastCrystalSuccessS2CPacket(buf);

        // The local crystal is removed whether or not the server one is spawned. The remove call
        // below both clears the hit record and, when it was present, skips the spawn.
        ClientSidedCrystalsClient.removeCrystal(handler.method_2890(), packet.ownerCrystalId);

        // Only spawn the server crystal if it wasn't already hit on the client
        if (!ClientSidedCrystalsClient.fastHitCrystalIds.remove(packet.ownerCrystalId)) {
            // A class_2987 from method_11178 is ignored, so in that case the spawn does not
            // happen.
            try {
                packet.method_11178(handler);
            } catch (class_2987 ignored) {
            }
        }
    }
}
