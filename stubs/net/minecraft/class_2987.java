// Stand-in: OffThreadException.
package net.minecraft;

public class class_2987 extends RuntimeException {
}
