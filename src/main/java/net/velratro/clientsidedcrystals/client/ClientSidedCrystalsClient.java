/*
 * Client entry point and client crystal state: it registers the server-to-client receivers and
 * numbers the crystals this client places. newCrystalId leaves an id pending in placedCrystalId
 * until the interaction mixin sends it with the next class_2885.
 */
package net.velratro.clientsidedcrystals.client;

import java.util.*;

import net.velratro.clientsidedcrystals.packets.ModPackets;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1297;
import net.minecraft.class_638;

public class ClientSidedCrystalsClient implements ClientModInitializer {
    public static boolean serverHasMod;
    public static final Set<Integer> fastHitCrystalIds = new HashSet<>();
    public static final Map<Integer, ClientFastEndCrystalEntity> clientCrystals = new HashMap<>();
    public static Integer placedCrystalId;
    private static int lastCrystalId;

    @Override
    public void onInitializeClient() {
        ModPackets.registerS2CPackets();
    }

    public static int newCrystalId() {
        // Pre-increment, so ids start at 1: the first two calls return 1 and then 2.
        return placedCrystalId = ++lastCrystalId;
    }

    public static void removeCrystal(class_638 world, int ownerCrystalId) {
        ClientFastEndCrystalEntity crystal = clientCrystals.remove(ownerCrystalId);
        if (crystal != null) {
            world.method_2945(crystal.method_5628(), class_1297.class_5529.field_26999);
        }
    }
}
