/*
 * Server-side crystal entity that records the player who placed it and a crystal id chosen by the
 * client. It registers itself in ClientSidedCrystals.fastEndCrystals under that player's UUID so
 * later packets can find it by id. The player's inner map must already exist before construction,
 * because the constructor calls get(...).put without checking; PlaceFastCrystalC2SPacket.receive
 * creates that map. The method_31745 override removes the entry again before the normal handling
 * runs.
 */
package net.velratro.clientsidedcrystals;

import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1511;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

public class FastEndCrystalEntity extends class_1511 {
    public class_3222 crystalOwner;
    public int ownerCrystalId;

    public FastEndCrystalEntity(class_1937 world, double x, double y, double z, class_3222 crystalOwner, int ownerCrystalId) {
        super(world, x, y, z);
        this.crystalOwner = crystalOwner;
        this.ownerCrystalId = ownerCrystalId;

        ClientSidedCrystals.fastEndCrystals.get(crystalOwner.method_5667()).put(ownerCrystalId, this);
    }

    /**
     * Takes world and position from an already-built crystal, then copies its method_6836 value
     * through method_6839, so the replacement matches the crystal it takes the place of.
     */
    public FastEndCrystalEntity(class_1511 original, class_3222 crystalOwner, int ownerCrystalId) {
        this(original.method_37908(), original.method_23317(), original.method_23318(), original.method_23321(), crystalOwner, ownerCrystalId);

        this.method_6839(original.method_6836());
    }

    @Override
    public void method_31745(class_1297.class_5529 reason) {
        // Unlike the constructor, this checks the outer map first, so removal after the player's
        // map is gone does nothing instead of throwing.
        UUID ownerUUID = crystalOwner.method_5667();
        if (ClientSidedCrystals.fastEndCrystals.containsKey(ownerUUID)) {
            ClientSidedCrystals.fastEndCrystals.get(ownerUUID).remove(ownerCrystalId);
        }

        super.method_31745(reason);
    }
}
