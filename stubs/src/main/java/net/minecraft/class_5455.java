// Stand-in for the game's DynamicRegistryManager: holds a small enchantment registry (one for
// swords, one for tools, one for anything damageable, one curse).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    public class_5455() {
        class_2378<class_1887> enchantments = new class_2378<>(class_7924.field_41265);
        enchantment(enchantments, "sharpness", 5, stack -> stack.method_7909().path().endsWith("_sword"));
        // Item ids decide what each enchantment accepts here; the game uses item tags.
        enchantment(enchantments, "efficiency", 5, stack -> stack.method_7909().path().matches(".*_(pickaxe|shovel|axe|hoe)"));
        enchantment(enchantments, "unbreaking", 3, class_1799::method_7963);
        enchantment(enchantments, "vanishing_curse", 1, class_1799::method_7963);
        registries.put(class_7924.field_41265, enchantments);
    }

    private static void enchantment(class_2378<class_1887> registry, String id, int maxLevel, Predicate<class_1799> acceptable) {
        class_2378.method_10230(registry, class_2960.method_60655("minecraft", id), new class_1887(maxLevel, acceptable));
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        // Any registry but enchantments gives null here, where the game's getOrThrow throws.
        return (class_2378<E>) registries.get(key);
    }
}
