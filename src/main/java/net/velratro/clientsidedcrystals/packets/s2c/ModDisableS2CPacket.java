/*
 * Client handler that turns local crystal placement off by clearing
 * ClientSidedCrystalsClient.serverHasMod, which the client EndCrystalItemMixin checks before
 * adding a crystal; the buffer is not read.
 */
package net.velratro.clientsidedcrystals.packets.s2c;

import net.velratro.clientsidedcrystals.client.ClientSidedCrystalsClient;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_634;

public class ModDisableS2CPacket {
    public static void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
        ClientSidedCrystalsClient.serverHasMod = false;
    }
}
