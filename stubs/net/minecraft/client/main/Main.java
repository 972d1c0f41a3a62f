// Stand-in: Minecraft's client and integrated server; it does Mixin's part.
package net.minecraft.client.main;

import java.util.*;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;
import net.velratro.clientsidedcrystals.ClientSidedCrystals;
import net.velratro.clientsidedcrystals.client.ClientSidedCrystalsClient;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
    public static final List<Runnable> pending = new ArrayList<>();
    private static final Map<String, Object> mixins = new HashMap<>();
    public static class_3218 serverWorld;
    public static class_3244 serverHandler;
    public static class_638 clientWorld;
    public static class_634 clientHandler;
    private static class_1657 player;

    static {
        new ClientSidedCrystals().onInitialize();
        new ClientSidedCrystalsClient().onInitializeClient();
    }

    public static void main(String[] args) {
        join();
        for (String action : args) {
            System.out.println(action + ": client " + run(action).replace("] ", "] server "));
        }
    }

    public static void join() {
        pending.clear();
        serverWorld = new class_3218();
        serverHandler = new class_3244(new class_3222(serverWorld));
        clientWorld = new class_638();
        clientHandler = new class_634(clientWorld);
        player = new class_1657(clientWorld);
        ServerPlayConnectionEvents.JOIN.listeners.forEach(listener -> listener.onPlayReady(serverHandler, null, null));
        run("tick");
    }

    public static String run(String... actions) {
        for (String action : actions) {
            String[] words = action.split("[:,]");
            if (words[0].equals("use")) {
                class_3965 hitResult = new class_3965(new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])));
                new class_1774().method_7884(new class_1838(player, clientWorld, hitResult.method_17777()));
                mixin("client.ClientPlayerInteractionManagerMixin", "sendPacket", clientHandler, new class_2885(class_1268.field_5808, hitResult, 0));
            } else if (words[0].equals("attack")) {
                // Only the hook runs; when it returns without cancelling, no normal attack
                // follows, unlike Minecraft.
                mixin("client.ClientPlayerInteractionManagerMixin", "attackEntity", player, clientWorld.method_8469(Integer.parseInt(words[1])), new CallbackInfo("attackEntity", true));
            } else {
                // One tick delivers every queued message, including replies queued during the
                // drain; Minecraft's connection delivers messages as they arrive.
                while (!pending.isEmpty()) {
                    pending.remove(0).run();
                }
            }
        }
        return clientWorld.entities.keySet() + " " + serverWorld.entities.keySet();
    }

    public static Object mixin(String name, String method, Object... args) {
        try {
            // Hooks are called by reflection on the first declared method with the given name,
            // using one stored instance per mixin class, instead of being woven into the target
            // methods as Mixin does.
            Class<?> type = Class.forName("net.velratro.clientsidedcrystals.mixin." + name);
            mixins.putIfAbsent(name, type.getConstructor().newInstance());
            var handler = Arrays.stream(type.getDeclaredMethods()).filter(m -> m.getName().equals(method)).findFirst().get();
            handler.setAccessible(true);
            return handler.invoke(mixins.get(name), args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
