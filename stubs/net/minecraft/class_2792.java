// Stand-in: ServerPlayPacketListener.
package net.minecraft;

public interface class_2792 {
    void method_12046(class_2885 packet);

    void method_12062(class_2824 packet);
}
