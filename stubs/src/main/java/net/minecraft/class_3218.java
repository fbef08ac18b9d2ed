// Stand-in for the game's ServerWorld: weather, time of day, particles, game rules, a biome layout
// and locateBiome over it, and a tick that ticks every entity.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import net.minecraft.server.MinecraftServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_3218 extends class_1937 {
    /** The overworld's biomes lie in stripes 256 blocks wide along X, plains at the spawn. */
    private static final List<class_5321<class_1959>> OVERWORLD_BIOMES = List.of(class_1972.field_9451,
        class_1972.field_9424, class_1972.field_9471, class_1972.field_35116, class_1972.field_9449, class_1972.field_9417,
        class_1972.field_9415, class_1972.field_9462, class_1972.field_55052, class_1972.field_9423);

    public boolean raining, thundering;
    public long timeOfDay;
    public final List<class_2394> particles = new ArrayList<>();

    public class_3218(MinecraftServer server, class_5321<class_1937> key) {
        super(server, key, false);
    }

    public class_1928 method_64395() {
        return method_8503().gameRules;
    }

    /**
     * Unlike the game, the clear and rain durations are ignored and only the two flags are kept.
     */
    public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) {
        this.raining = raining;
        this.thundering = thundering;
    }

    public void method_29199(long timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    /**
     * Sends nothing to players, unlike the game; it records the effect once per particle and
     * returns count.
     */
    public int method_65096(class_2394 effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        for (int i = 0; i < count; i++) particles.add(effect);
        return count;
    }

    public class_6880<class_1959> biomeAt(int x) {
        String dimension = method_27983().value().method_12832();
        class_5321<class_1959> key = dimension.equals("the_nether") ? class_1972.NETHER_WASTES
            : dimension.equals("the_end") ? class_1972.THE_END
            : OVERWORLD_BIOMES.get(Math.floorMod(Math.floorDiv(x, 256), OVERWORLD_BIOMES.size()));
        return new class_6880<>(key, new class_1959());
    }

    /** Checks every horizontalInterval blocks outward along X (the layout varies only along X). */
    public Pair<class_2338, class_6880<class_1959>> method_42108(Predicate<class_6880<class_1959>> predicate, class_2338 origin,
                                                                int radius, int horizontalInterval, int verticalInterval) {
        for (int distance = 0; distance <= radius; distance += horizontalInterval) {
            for (int x : new int[] {origin.method_10263() + distance, origin.method_10263() - distance}) {
                class_6880<class_1959> biome = biomeAt(x);
                if (predicate.test(biome)) return Pair.of(new class_2338(x, origin.method_10264(), origin.method_10260()), biome);
            }
        }
        return null;
    }

    /**
     * Advances time and ticks entities only; the game's world tick also runs weather, blocks and
     * chunks.
     */
    public void tick() {
        time++;
        for (class_1297 entity : List.copyOf(entities)) {
            if (entity.world == this && !entity.removed) entity.method_5773();
        }
    }
}
