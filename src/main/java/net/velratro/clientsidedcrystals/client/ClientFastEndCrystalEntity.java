/*
 * Client class_1511 tagged with ownerCrystalId, the id reported when it is hit; construction
 * registers it in clientCrystals under that id, replacing any entry already there.
 */
package net.velratro.clientsidedcrystals.client;

import net.minecraft.class_1511;
import net.minecraft.class_638;

public class ClientFastEndCrystalEntity extends class_1511 {
    public int ownerCrystalId;

    public ClientFastEndCrystalEntity(class_638 world, double x, double y, double z, int ownerCrystalId) {
        super(world, x, y, z);
        this.ownerCrystalId = ownerCrystalId;

        ClientSidedCrystalsClient.clientCrystals.put(ownerCrystalId, this);
    }
}
