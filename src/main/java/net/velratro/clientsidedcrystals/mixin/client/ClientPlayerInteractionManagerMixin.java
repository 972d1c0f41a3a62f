/*
 * Reroutes crystal attacks and placements to the mod's channels. With serverHasMod set, a hit
 * class_1511 leaves the client world at once, and the server is told by ownerCrystalId for this
 * client's own crystals or by entity id for others. While newCrystalId has left an id pending, the
 * next class_2885 through sendSequencedPacket is replaced by a PLACE_FAST_CRYSTAL_ID message.
 */
package net.velratro.clientsidedcrystals.mixin.client;

import net.velratro.clientsidedcrystals.client.ClientFastEndCrystalEntity;
import net.velratro.clientsidedcrystals.client.ClientSidedCrystalsClient;
import net.velratro.clientsidedcrystals.packets.ModPackets;
import net.velratro.clientsidedcrystals.packets.c2s.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.*;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {
    @Inject(method = "attackEntity", at = @At("HEAD"), cancellable = true)
    private void attackEntity(class_1657 player, class_1297 target, CallbackInfo ci) {
        // Without the mod on the server, or for any other kind of entity, attackEntity carries on
        // unchanged.
        if (!ClientSidedCrystalsClient.serverHasMod || !(target instanceof class_1511)) {
            return;
        }
        target.method_31745(class_1297.class_5529.field_26998);

        class_2540 buf = PacketByteBufs.create();
        if (target instanceof ClientFastEndCrystalEntity crystal) {
            ClientSidedCrystalsClient.fastHitCrystalIds.add(crystal.ownerCrystalId);
            // Sneaking comes first and the crystal id second, the reverse of the argument order in
            // the branch below.
            new FastHitFastCrystalC2SPacket(player.method_5715(), crystal.ownerCrystalId).method_11052(buf);
            ClientPlayNetworking.send(ModPackets.FAST_HIT_FAST_CRYSTAL_ID, buf);
        } else {
            new FastHitCrystalC2SPacket(target.method_5628(), player.method_5715()).method_11052(buf);
            ClientPlayNetworking.send(ModPackets.FAST_HIT_CRYSTAL_ID, buf);
        }
        // Skips the rest of attackEntity, so the normal attack does not also go out.
        ci.cancel();
    }

    @Redirect(method = "sendSequencedPacket", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/network/ClientPlayNetworkHandler;sendPacket(Lnet/minecraft/network/packet/Packet;)V"))
    private void sendPacket(class_634 handler, class_2596<?> packet) {
        Integer crystalId = ClientSidedCrystalsClient.placedCrystalId;
        // Any other packet, or any packet while no id is pending, goes through unchanged; a
        // pending id keeps waiting for a class_2885.
        if (crystalId == null || !(packet instanceof class_2885 interactPacket)) {
            handler.method_2883(packet);
            return;
        }
        // Cleared first so that one id serves exactly one placement; in this branch the class_2885
        // itself is not sent.
        ClientSidedCrystalsClient.placedCrystalId = null;

        class_2540 buf = PacketByteBufs.create();
        new PlaceFastCrystalC2SPacket(interactPacket.method_12546(), interactPacket.method_12543(), interactPacket.method_42079(), crystalId).method_11052(buf);
        ClientPlayNetworking.send(ModPackets.PLACE_FAST_CRYSTAL_ID, buf);
    }
}
