// Stand-in: Fabric API's ServerPlayNetworking: what is sent waits for Main's tick.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;

public class ServerPlayNetworking {
    public static final Map<class_2960, PlayChannelHandler> receivers = new HashMap<>();

    public static void registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) { receivers.put(channel, handler); }

    /**
     * Ignores player: every message reaches Main's single client, unlike Fabric.
     */
    public static void send(class_3222 player, class_2960 channel, class_2540 buf) { Main.pending.add(() -> ClientPlayNetworking.receivers.get(channel).receive(null, Main.clientHandler, buf, null)); }

    public interface PlayChannelHandler {
        void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
    }
}
