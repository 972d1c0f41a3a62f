/*
 * Defines the mod's eight channel identifiers, all in the clientsidedcrystals namespace, and binds
 * each one to a packet class's receive method. ClientSidedCrystals.onInitialize calls
 * registerC2SPackets to bind the first three on the server.
 * ClientSidedCrystalsClient.onInitializeClient calls registerS2CPackets to bind the other five on
 * the client.
 */
package net.velratro.clientsidedcrystals.packets;

import net.velratro.clientsidedcrystals.packets.c2s.*;
import net.velratro.clientsidedcrystals.packets.s2c.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;

public class ModPackets {
    /**
     * Sent by the client from the interaction mixin and received on the server.
     */
    public static final class_2960 PLACE_FAST_CRYSTAL_ID = id("place_fast_crystal");
    public static final class_2960 FAST_HIT_CRYSTAL_ID = id("fast_hit_crystal");
    public static final class_2960 FAST_HIT_FAST_CRYSTAL_ID = id("fast_hit_fast_crystal");

    /**
     * Sent by the server and received on the client; MOD_ENABLE_ID goes to each player as they
     * join.
     */
    public static final class_2960 MOD_ENABLE_ID = id("mod_enable");
    public static final class_2960 MOD_DISABLE_ID = id("mod_disable");
    public static final class_2960 PLACE_FAST_CRYSTAL_SUCCESS_ID = id("place_fast_crystal_success");
    public static final class_2960 PLACE_FAST_CRYSTAL_CANCEL_ID = id("place_fast_crystal_cancel");
    public static final class_2960 FAST_HIT_FAST_CRYSTAL_CANCEL_ID = id("fast_hit_fast_crystal_cancel");

    /**
     * For example, id("mod_enable") gives namespace clientsidedcrystals with path mod_enable;
     * every path below differs, so no two channels share an identifier.
     */
    private static class_2960 id(String path) {
        return new class_2960("clientsidedcrystals", path);
    }

    public static void registerC2SPackets() {
        ServerPlayNetworking.registerGlobalReceiver(PLACE_FAST_CRYSTAL_ID, PlaceFastCrystalC2SPacket::receive);
        ServerPlayNetworking.registerGlobalReceiver(FAST_HIT_CRYSTAL_ID, FastHitCrystalC2SPacket::receive);
        ServerPlayNetworking.registerGlobalReceiver(FAST_HIT_FAST_CRYSTAL_ID, FastHitFastCrystalC2SPacket::receive);
    }

    public static void registerS2CPackets() {
        ClientPlayNetworking.registerGlobalReceiver(MOD_ENABLE_ID, ModEnableS2CPacket::receive);
        ClientPlayNetworking.registerGlobalReceiver(MOD_DISABLE_ID, ModDisableS2CPacket::receive);
        ClientPlayNetworking.registerGlobalReceiver(PLACE_FAST_CRYSTAL_SUCCESS_ID, PlaceFastCrystalSuccessS2CPacket::receive);
        ClientPlayNetworking.registerGlobalReceiver(PLACE_FAST_CRYSTAL_CANCEL_ID, PlaceFastCrystalCancelS2CPacket::receive);
        ClientPlayNetworking.registerGlobalReceiver(FAST_HIT_FAST_CRYSTAL_CANCEL_ID, FastHitFastCrystalCancelS2CPacket::receive);
    }
}
