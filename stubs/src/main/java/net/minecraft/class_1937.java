// Stand-in for the game's World: blocks stored per position over a flat default (bedrock at the
// bottom Y -64, stone up to Y 63, air above), entities in a list, a raycast, time and a seeded random.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class class_1937 {
    public static final int BOTTOM = -64, TOP = 320;

    public final boolean field_9236;
    /**
     * Fixed seed, so runs repeat; the game's world random is unseeded.
     */
    public final class_5819 field_9229 = new class_5819(42);
    private final MinecraftServer server;
    private final class_5321<class_1937> key;
    private final class_5455 registries = new class_5455();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public long time;

    public class_1937(MinecraftServer server, class_5321<class_1937> key, boolean isClient) {
        this.server = server;
        this.key = key;
        this.field_9236 = isClient;
    }

    public MinecraftServer method_8503() { return server; }
    public class_5321<class_1937> method_27983() { return key; }
    public class_5455 method_30349() { return registries; }
    public long method_8510() { return time; }
    public int method_31607() { return BOTTOM; }
    public class_2338 method_43126() { return new class_2338(0, 64, 0); }

    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        if (state != null) return state;
        int y = pos.method_10264();
        // Heights outside the world give plain air here; the game gives void air there.
        return (y == BOTTOM ? class_2246.field_9987 : y > BOTTOM && y < 64 ? class_2246.field_10340 : class_2246.field_10124).method_9564();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // Flags are ignored and any height is stored; the game returns false outside the height
        // limit.
        blocks.put(pos, state);
        return true;
    }

    /** Sets the block to air; with drop, its drops are spawned as items at its centre. */
    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        if (drop) {
            for (class_1799 stack : class_2248.method_9562(state, (class_3218) this, pos, null)) {
                method_8649(new class_1542(this, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
            }
        }
        // Always leaves air, whereas the game leaves the broken state's fluid block, such as water
        // for a waterlogged block.
        return method_8501(pos, class_2246.field_10124.method_9564());
    }

    public int method_8624(class_2902.class_2903 type, int x, int z) {
        // The heightmap type is ignored: any non-air block counts.
        for (int y = TOP - 1; y >= BOTTOM; y--) {
            if (!method_8320(new class_2338(x, y, z)).method_26215()) return y + 1;
        }
        return BOTTOM;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && entity.method_5829().intersects(box) && predicate.test(type.cast(entity))) found.add(type.cast(entity));
        }
        return found;
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return method_8390(class_1297.class, box, entity -> entity != except && predicate.test(entity));
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return method_8333(except, box, entity -> true);
    }

    public class_1657 method_18470(UUID uuid) {
        for (class_1297 entity : entities) {
            if (entity instanceof class_1657 player && player.method_5667().equals(uuid)) return player;
        }
        return null;
    }

    /** Walks the ray block by block and hits the first non-air block; MISS past its end or out of the world. */
    public class_3965 method_17742(class_3959 context) {
        class_243 from = context.start, to = context.end;
        double[] start = {from.field_1352, from.field_1351, from.field_1350};
        double[] delta = {to.field_1352 - start[0], to.field_1351 - start[1], to.field_1350 - start[2]};
        int[] cell = new int[3], step = new int[3];
        double[] next = new double[3], gap = new double[3];
        // The face a step enters through: [axis][step > 0].
        class_2350[][] entered = {{class_2350.field_11034, class_2350.field_11039}, {class_2350.field_11036, class_2350.field_11033}, {class_2350.field_11035, class_2350.field_11043}};
        for (int axis = 0; axis < 3; axis++) {
            cell[axis] = (int) Math.floor(start[axis]);
            step[axis] = (int) Math.signum(delta[axis]);
            gap[axis] = step[axis] == 0 ? Double.POSITIVE_INFINITY : Math.abs(1 / delta[axis]);
            next[axis] = step[axis] == 0 ? Double.POSITIVE_INFINITY
                : (step[axis] > 0 ? cell[axis] + 1 - start[axis] : start[axis] - cell[axis]) * gap[axis];
        }
        class_2350 side = class_2350.field_11036;
        while (cell[1] >= BOTTOM && cell[1] < TOP) {
            class_2338 pos = new class_2338(cell[0], cell[1], cell[2]);
            // Any non-air block hits as a full cube; the game uses block shapes and the context's
            // modes.
            if (!method_8320(pos).method_26215()) return new class_3965(class_239.class_240.field_1332, pos, side);
            int axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            if (next[axis] > 1) break;
            cell[axis] += step[axis];
            next[axis] += gap[axis];
            side = entered[axis][step[axis] > 0 ? 1 : 0];
        }
        return new class_3965(class_239.class_240.field_1333, new class_2338((int) Math.floor(to.field_1352), (int) Math.floor(to.field_1351), (int) Math.floor(to.field_1350)), side);
    }
}
