// Stand-in: ClientPlayerInteractionManager: Main does its part.
package net.minecraft;

public class class_636 {
}
