// Stand-in: World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final boolean field_9236;
    public final Map<Integer, class_1297> entities = new TreeMap<>();

    public class_1937(boolean isClient) { this.field_9236 = isClient; }

    public boolean method_8649(class_1297 entity) { return entities.put(entity.method_5628(), entity) == null; }
    public class_1297 method_8469(int id) { return entities.get(id); }
}
