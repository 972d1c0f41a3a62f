// Stand-in: EntitySpawnS2CPacket.
package net.minecraft;

public class class_2604 implements class_2596<class_634> {
    private final class_1297 entity;

    public class_2604(class_1297 entity) { this.entity = entity; }

    public class_2604(class_2540 buf) { this((class_1297) buf.poll()); }

    public void method_11052(class_2540 buf) { buf.add(entity); }

    public void method_11178(class_634 handler) {
        class_638 world = handler.method_2890();
        // Always spawns class_1511; Minecraft spawns the packet's entity type.
        world.method_2942(entity.method_5628(), new class_1511(world, entity.method_23317(), entity.method_23318(), entity.method_23321()));
    }
}
