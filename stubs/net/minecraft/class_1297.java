// Stand-in: Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private static int lastId;
    private int id = ++lastId;
    private final UUID uuid = UUID.randomUUID();
    private final class_1937 world;
    private final double x, y, z;

    public class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_5628() { return id; }
    public void method_5838(int id) { this.id = id; }
    public UUID method_5667() { return uuid; }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    /**
     * The reason is ignored here, while Minecraft's remove stores it.
     */
    public void method_31745(class_5529 reason) { world.entities.remove(id, this); }

    public enum class_5529 { field_26998, field_26999 }
}
