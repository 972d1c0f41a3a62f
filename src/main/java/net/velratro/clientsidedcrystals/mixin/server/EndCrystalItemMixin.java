/*
 * Server-side hooks on class_1774's useOnBlock that swap the spawned crystal for a
 * FastEndCrystalEntity when the placement arrived as a PlaceFastCrystalC2SPacket. The HEAD
 * injection keeps the context on the mixin instance, so the later ModifyArg, which sees only the
 * entity argument, can find the placing player. ClientSidedCrystals.lastPlacementId is non-null
 * only while PlaceFastCrystalC2SPacket.method_12547 runs. Setting lastPlacementSucceeded reports
 * back that a swap happened.
 */
package net.velratro.clientsidedcrystals.mixin.server;

import net.velratro.clientsidedcrystals.ClientSidedCrystals;
import net.velratro.clientsidedcrystals.FastEndCrystalEntity;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1511;
import net.minecraft.class_1774;
import net.minecraft.class_1838;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1774.class)
public class EndCrystalItemMixin {
    /**
     * Set at the start of each useOnBlock call and read by setCrystalEntity in the same call; it
     * keeps the old value until the next call overwrites it.
     */
    private class_1838 context;

    @Inject(method = "useOnBlock", at = @At("HEAD"))
    private void getContext(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        this.context = context;
    }

    @ModifyArg(method = "useOnBlock", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/World;spawnEntity(Lnet/minecraft/entity/Entity;)Z"))
    private class_1297 setCrystalEntity(class_1297 entity) {
        Integer lastId = ClientSidedCrystals.lastPlacementId;
        // With no fast placement in progress, the original entity is spawned unchanged.
        if (lastId == null) {
            return entity;
        }
        // The cast requires the context's player to be a class_3222.
        class_3222 serverPlayer = (class_3222) context.method_8036();

        // Building the replacement also registers it in fastEndCrystals under lastId. The
        // replacement is what gets spawned instead of the original.
        FastEndCrystalEntity fastEndCrystal = new FastEndCrystalEntity((class_1511) entity, serverPlayer, lastId);

        ClientSidedCrystals.lastPlacementSucceeded = true;

        return fastEndCrystal;
    }
}
