// Stand-in: PlayerInteractEntityC2SPacket.
package net.minecraft;

public class class_2824 implements class_2596<class_2792> {
    public static final class_5907 field_29170 = new class_5907() {};
    private final int entityId;
    private final boolean playerSneaking;

    /**
     * type is ignored here; Minecraft's packet keeps the interaction type.
     */
    public class_2824(int entityId, boolean playerSneaking, class_5907 type) { this.entityId = entityId; this.playerSneaking = playerSneaking; }

    public class_2824(class_2540 buf) { this(buf.method_10816(), (boolean) buf.poll(), field_29170); }

    public void method_11052(class_2540 buf) {
        buf.method_10804(entityId);
        buf.add(playerSneaking);
    }

    public class_1297 method_12248(class_3218 world) { return world.method_8469(entityId); }

    public interface class_5907 {}
}
