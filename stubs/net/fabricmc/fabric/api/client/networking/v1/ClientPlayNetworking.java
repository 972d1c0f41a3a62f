// Stand-in: Fabric API's ClientPlayNetworking: what is sent waits for Main's tick.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import net.minecraft.client.main.Main;

public class ClientPlayNetworking {
    public static final Map<class_2960, PlayChannelHandler> receivers = new HashMap<>();

    public static void registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) { receivers.put(channel, handler); }

    /**
     * The server handler gets a null server and a null response sender here, unlike Fabric.
     */
    public static void send(class_2960 channel, class_2540 buf) { Main.pending.add(() -> ServerPlayNetworking.receivers.get(channel).receive(null, Main.serverHandler.field_14140, Main.serverHandler, buf, null)); }

    public interface PlayChannelHandler {
        void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
    }
}
