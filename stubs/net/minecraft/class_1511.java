// Stand-in: EndCrystalEntity.
package net.minecraft;

public class class_1511 extends class_1297 {
    private boolean showBottom = true;

    public class_1511(class_1937 world, double x, double y, double z) { super(world, x, y, z); }

    public boolean method_6836() { return showBottom; }
    public void method_6839(boolean showBottom) { this.showBottom = showBottom; }
}
