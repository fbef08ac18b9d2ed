// Stand-in for the game's NbtCompound: a map with the 1.21.5 Optional getters.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10556(String key, boolean value) { values.put(key, value); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10544(String key, long value) { values.put(key, value); }
    public void method_10582(String key, String value) { values.put(key, value); }
    public class_2520 method_10566(String key, class_2520 value) { return (class_2520) values.put(key, value); }
    public boolean method_10545(String key) { return values.containsKey(key); }
    public void method_10551(String key) { values.remove(key); }

    public Optional<Boolean> method_10577(String key) { return get(key, Boolean.class); }
    public Optional<Integer> method_10550(String key) { return get(key, Integer.class); }
    public Optional<Long> method_10537(String key) { return get(key, Long.class); }
    public Optional<String> method_10558(String key) { return get(key, String.class); }
    public Optional<class_2487> method_10562(String key) { return get(key, class_2487.class); }

    private <T> Optional<T> get(String key, Class<T> type) {
        Object value = values.get(key);
        // Values match only by exact stored type, so a boolean read as an int is empty; the game
        // converts between numeric types.
        return type.isInstance(value) ? Optional.of(type.cast(value)) : Optional.empty();
    }
}
