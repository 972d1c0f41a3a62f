// Stand-in: ClientPlayNetworkHandler; vanilla packets are dropped.
package net.minecraft;

public class class_634 {
    private final class_638 world;

    public class_634(class_638 world) { this.world = world; }

    public class_638 method_2890() { return world; }
    public void method_2883(class_2596<?> packet) {}
}
