// Stand-in: Packet.
package net.minecraft;

public interface class_2596<T> {
    void method_11052(class_2540 buf);
}
