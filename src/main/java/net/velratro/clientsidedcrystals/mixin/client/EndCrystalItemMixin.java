/*
 * Client-side hook on class_1774's useOnBlock that adds a local ClientFastEndCrystalEntity at
 * once, so a crystal shows before the server answers. It acts only when the context has a player,
 * the world is flagged as client-side, and the server has announced the mod through serverHasMod.
 * Each local crystal gets an entity id from a static counter that counts down and a crystal id
 * from ClientSidedCrystalsClient.newCrystalId().
 */
package net.velratro.clientsidedcrystals.mixin.client;

import net.velratro.clientsidedcrystals.client.ClientFastEndCrystalEntity;
import net.velratro.clientsidedcrystals.client.ClientSidedCrystalsClient;
import net.minecraft.class_1269;
import net.minecraft.class_1774;
import net.minecraft.class_1838;
import net.minecraft.class_2338;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1774.class)
public class EndCrystalItemMixin {
    /**
     * Counts down from -1, so the first local crystal gets -1, the next -2, and so on. Being
     * static, the counter is shared by every use of the item.
     */
    private static int id = -1;

    /**
     * ordinal = 3 selects the fourth return statement in useOnBlock, so the local crystal is added
     * only on that exit path.
     */
    @Inject(method = "useOnBlock", at = @At(value = "RETURN", ordinal = 3))
    private void useOnBlock(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        if (context.method_8036() == null) {
            return;
        }

        // Proceeds only when the world's field_9236 flag is set, which placeClientCrystal depends
        // on before it casts the world to class_638.
        if (!context.method_8045().field_9236) {
            return;
        }

        if (ClientSidedCrystalsClient.serverHasMod) {
            placeClientCrystal(context);
        }
    }

    private static void placeClientCrystal(class_1838 context) {
        class_638 world = (class_638) context.method_8045();
        // The crystal goes at the position given by method_10084 of the clicked block, centred in
        // x and z: block (10, 65, -3) gives (10.5, 65, -2.5).
        class_2338 crystalPos = context.method_8037().method_10084();

        double x = crystalPos.method_10263() + 0.5;
        double y = crystalPos.method_10264();
        double z = crystalPos.method_10260() + 0.5;

        ClientFastEndCrystalEntity endCrystalEntity = new ClientFastEndCrystalEntity(world, x, y ,z, ClientSidedCrystalsClient.newCrystalId());
        endCrystalEntity.method_6839(false);

        world.method_2942(id--, endCrystalEntity);
    }
}
