// Stand-in for the game's Item. As in the game, settings without a registry key fail.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

public class class_1792 {
    static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();

    public final class_5321<class_1792> key;
    public final int maxCount;
    public final int maxDamage;

    public class_1792(class_1793 settings) {
        this.key = Objects.requireNonNull(settings.key, "Item id not set");
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
    }

    public String path() {
        return key.value().method_12832();
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.PASS;
    }

    public boolean method_7886(class_1799 stack) {
        // Glint comes only from stored enchantments here, whereas the game's Item first checks the
        // stack's enchantment glint override component.
        return !stack.enchantments.method_57543();
    }

    public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent,
                             Consumer<class_2561> textConsumer, class_1836 type) {
    }

    public class_2561 method_63680() {
        return class_2561.method_43471("item." + key.value().namespace() + "." + path());
    }

    public static class class_1793 {
        private class_5321<class_1792> key;
        private int maxCount = 64;
        private int maxDamage;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 maxDamage(int maxDamage) {
            this.maxDamage = maxDamage;
            return method_7889(1);
        }
    }

    public interface class_9635 { }
}
