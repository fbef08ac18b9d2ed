// Stand-in for the game's Registry: entries by key, in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_5321<T>, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        // A repeated key silently replaces the entry here; the game's registry throws on a
        // duplicate key.
        registry.entries.put(key, new class_6880.class_6883<>(key, value));
        return value;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        return method_39197(registry, class_5321.method_29179(registry.key, id), value);
    }

    public Stream<class_6880.class_6883<T>> method_42017() {
        return entries.values().stream();
    }

    public T get(class_2960 id) {
        class_6880.class_6883<T> entry = entries.get(class_5321.method_29179(key, id));
        return entry == null ? null : entry.comp_349();
    }
}
