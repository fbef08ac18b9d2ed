// Stand-in for the game's Block: an id, its tags and its properties; ores and other blocks with an
// item drop that item, blocks without an item form give AIR.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_2248 {
    public final String id;
    public final Set<class_6862<class_2248>> tags = new HashSet<>();
    private final class_2680 defaultState;

    public class_2248(String id, class_2769<?>... properties) {
        this.id = id;
        Map<class_2769<?>, Comparable<?>> values = new HashMap<>();
        for (class_2769<?> property : properties) values.put(property, property.defaultValue);
        this.defaultState = new class_2680(this, values);
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    public class_1792 method_8389() {
        return class_1792.BLOCK_ITEMS.getOrDefault(this, class_1802.field_8162);
    }

    public String method_63499() {
        return "block.minecraft." + id;
    }

    public static List<class_1799> method_9562(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity) {
        class_1792 item = state.method_26204().method_8389();
        return item == class_1802.field_8162 ? List.of() : List.of(new class_1799(item));
    }

    protected void randomTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    /** Steps an age property by one, up to its top. */
    protected static void grow(class_2680 state, class_3218 world, class_2338 pos, class_2758 age, int max) {
        int value = state.method_11654(age);
        if (value < max) world.method_8501(pos, state.method_11657(age, value + 1));
    }
}
