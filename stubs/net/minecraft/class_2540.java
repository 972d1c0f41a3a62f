// Stand-in: PacketByteBuf: hands on the values written to it, in order.
package net.minecraft;

import java.util.ArrayDeque;

public class class_2540 extends ArrayDeque<Object> {
    public void method_10804(int value) { add(value); }
    public int method_10816() { return (int) poll(); }
}
