// Stand-in: ServerPlayNetworkHandler.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_3244 implements class_2792 {
    public class_3222 field_14140;

    public class_3244(class_3222 player) {
        this.field_14140 = player;
        player.field_13987 = this;
    }

    public void method_14364(class_2604 packet) { Main.pending.add(() -> packet.method_11178(Main.clientHandler)); }

    /**
     * Always uses class_1774 here, without Minecraft's hand, item or reach checks.
     */
    public void method_12046(class_2885 packet) { new class_1774().method_7884(new class_1838(field_14140, field_14140.method_51469(), packet.method_12543().method_17777())); }

    public void method_12062(class_2824 packet) {
        class_1297 entity = packet.method_12248(field_14140.method_51469());
        if (entity != null) {
            entity.method_31745(class_1297.class_5529.field_26998);
        }
    }
}
