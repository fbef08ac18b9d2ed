// Stand-in for the game's GameRules: boolean rules, false until set.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final class_4313<class_4310> field_19389 = new class_4313<>();

    private final Map<class_4313<?>, class_4310> rules = new HashMap<>();

    public class_4310 method_20746(class_4313<class_4310> key) {
        return rules.computeIfAbsent(key, k -> new class_4310());
    }

    public static final class class_4313<T extends class_4315<T>> { }

    public abstract static class class_4315<T extends class_4315<T>> { }

    public static class class_4310 extends class_4315<class_4310> {
        public boolean value;

        /**
         * The server argument is ignored; the game also notifies the rule's change listeners.
         */
        public void method_20758(boolean value, MinecraftServer server) {
            this.value = value;
        }
    }
}
