// Stand-in: PlayerInteractBlockC2SPacket.
package net.minecraft;

public class class_2885 implements class_2596<class_2792> {
    private final class_1268 hand;
    private final class_3965 blockHitResult;
    private final int sequence;

    public class_2885(class_1268 hand, class_3965 blockHitResult, int sequence) { this.hand = hand; this.blockHitResult = blockHitResult; this.sequence = sequence; }

    public class_2885(class_2540 buf) { this((class_1268) buf.poll(), (class_3965) buf.poll(), buf.method_10816()); }

    public void method_11052(class_2540 buf) {
        buf.add(hand);
        buf.add(blockHitResult);
        buf.method_10804(sequence);
    }

    public void method_12547(class_2792 listener) { listener.method_12046(this); }
    public class_1268 method_12546() { return hand; }
    public class_3965 method_12543() { return blockHitResult; }
    public int method_42079() { return sequence; }
}
