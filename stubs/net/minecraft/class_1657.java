// Stand-in: PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
    public class_1657(class_1937 world) { super(world, 0, 0, 0); }

    /**
     * Always false here, unlike Minecraft's sneaking check.
     */
    public boolean method_5715() { return false; }
}
