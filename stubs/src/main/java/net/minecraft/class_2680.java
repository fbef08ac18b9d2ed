// Stand-in for the game's BlockState: a block and its property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = Map.copyOf(values);
    }

    public class_2248 method_26204() { return block; }
    /**
     * Only the one air block counts; the game also counts cave and void air.
     */
    public boolean method_26215() { return block == class_2246.field_10124; }
    public boolean method_28498(class_2769<?> property) { return values.containsKey(property); }
    public boolean method_26164(class_6862<class_2248> tag) { return block.tags.contains(tag); }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property.name + " on " + block.id);
        @SuppressWarnings("unchecked") T value = (T) values.get(property);
        return value;
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        method_11654(property);
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
        // Any value is accepted, such as age 99; the game throws for a value the property does not
        // allow.
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    public class_3610 method_26227() {
        if (block == class_2246.field_10382 || Boolean.TRUE.equals(values.get(class_2741.field_12508))) return new class_3610("water");
        return new class_3610(block == class_2246.field_10164 ? "lava" : "empty");
    }

    public void method_26199(class_3218 world, class_2338 pos, class_5819 random) {
        block.randomTick(this, world, pos, random);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2680 state && state.block == block && state.values.equals(values);
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + values.hashCode();
    }

    @Override
    public String toString() {
        return block.id + values;
    }
}
