// Stand-in: EndCrystalItem: blocks at y = 64 are obsidian, all others air.
package net.minecraft;

import net.minecraft.client.main.Main;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class class_1774 {
    public class_1269 method_7884(class_1838 context) {
        CallbackInfoReturnable<class_1269> cir = new CallbackInfoReturnable<>("useOnBlock", false);
        Main.mixin("server.EndCrystalItemMixin", "getContext", context, cir);
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        double x = pos.method_10263() + 0.5;
        double z = pos.method_10260() + 0.5;
        // Any entity at this x and z blocks placement at any height; Minecraft checks only the
        // space above the block.
        if (pos.method_10264() != 64 || world.entities.values().stream().anyMatch(e -> e.method_23317() == x && e.method_23321() == z)) {
            return class_1269.field_5814;
        }
        if (!world.field_9236) {
            class_1511 crystal = new class_1511(world, x, 65, z);
            crystal.method_6839(false);
            world.method_8649((class_1297) Main.mixin("server.EndCrystalItemMixin", "setCrystalEntity", crystal));
        }
        Main.mixin("client.EndCrystalItemMixin", "useOnBlock", context, cir);
        return class_1269.field_5812;
    }
}
