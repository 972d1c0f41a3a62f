// Stand-in: ClientWorld.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638() { super(true); }

    public void method_2942(int id, class_1297 entity) {
        entity.method_5838(id);
        method_8649(entity);
    }

    /**
     * The reason is ignored here, unlike Minecraft.
     */
    public void method_2945(int id, class_1297.class_5529 reason) { entities.remove(id); }
}
