// Stand-in for the game's MinecraftServer: an overworld, a nether and an end, its players, queued
// tasks and ticks. On first start in a JVM it runs the mods' main entrypoints, as the loader does.
package net.minecraft.server;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2556;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7471;
import net.minecraft.class_7924;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MinecraftServer {
    public static final class_5321<class_1937> OVERWORLD = world("overworld"), NETHER = world("the_nether"), END = world("the_end");
    private static boolean initialized;

    public final class_1928 gameRules = new class_1928();
    public final List<class_3222> players = new ArrayList<>();
    public final List<String> broadcasts = new ArrayList<>();
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public MinecraftServer() {
        synchronized (MinecraftServer.class) {
            if (!initialized) {
                initialized = true;
                FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
            }
        }
        for (class_5321<class_1937> key : List.of(OVERWORLD, NETHER, END)) worlds.put(key, new class_3218(this, key));
    }

    private static class_5321<class_1937> world(String id) {
        return class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", id));
    }

    public Iterable<class_3218> method_3738() {
        return worlds.values();
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return worlds.get(key);
    }

    /** Queues a task, from any thread, for the next tick. */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        worlds.values().forEach(class_3218::tick);
    }

    /** A player joins, standing on the overworld's ground at its spawn. */
    public class_3222 addPlayer(String name) {
        class_3218 overworld = method_3847(OVERWORLD);
        class_3222 player = new class_3222(overworld, name);
        player.method_5814(0.5, overworld.method_43126().method_10264(), 0.5);
        overworld.method_8649(player);
        players.add(player);
        return player;
    }

    /** As the game respawns a player: a new entity at the spawn, given the old one through copyFrom. */
    public class_3222 respawn(class_3222 old) {
        old.method_31472();
        players.remove(old);
        class_3222 fresh = addPlayer(old.name);
        fresh.method_14203(old, false);
        return fresh;
    }

    /** A chat line from a player: broadcast unless a chat listener stops it; true when broadcast. */
    public boolean chat(class_3222 sender, String text) {
        boolean allowed = ServerMessageEvents.ALLOW_CHAT_MESSAGE.invoker()
            .allowChatMessage(new class_7471(text), sender, new class_2556.class_7602());
        if (allowed) {
            String line = "<" + sender.name + "> " + text;
            broadcasts.add(line);
            System.out.println(line);
        }
        return allowed;
    }
}
