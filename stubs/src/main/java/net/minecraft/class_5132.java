// Stand-in for the game's DefaultAttributeContainer: base values by attribute.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5132 {
    private final Map<String, Double> values;

    private class_5132(Map<String, Double> values) {
        this.values = Map.copyOf(values);
    }

    /**
     * A missing attribute throws NullPointerException on unboxing here; the game throws
     * IllegalArgumentException.
     */
    public double get(String attribute) {
        return values.get(attribute);
    }

    public static class class_5133 {
        private final Map<String, Double> values = new HashMap<>();

        public class_5133 method_26868(String attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public class_5132 build() {
            return new class_5132(values);
        }
    }
}
