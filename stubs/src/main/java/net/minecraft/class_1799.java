// Stand-in for the game's ItemStack: item, count, damage and enchantments.
package net.minecraft;

import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);

    public final class_1792 item;
    public int count;
    public int damage;
    public final class_9304 enchantments = new class_9304();

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_7960() { return item == class_1802.field_8162 || count <= 0; }
    public void method_7934(int amount) { count -= amount; }
    public void method_7939(int count) { this.count = count; }
    /**
     * Only maximum damage counts; the game also checks the unbreakable component.
     */
    public boolean method_7963() { return item.maxDamage > 0; }
    /**
     * Stores the value as given; the game clamps it to between zero and the maximum damage.
     */
    public void method_7974(int damage) { this.damage = damage; }
    public boolean method_7923() { return method_7963() && enchantments.method_57543(); }
    public void method_7978(class_6880<class_1887> enchantment, int level) { enchantments.levels.put(enchantment, level); }
    public class_9323 method_57353() { return new class_9323(Map.of(class_9334.field_49633, enchantments)); }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.enchantments.levels.putAll(enchantments.levels);
        return copy;
    }

    /** Whether two stacks may share one slot. */
    boolean stacksWith(class_1799 other) {
        return item == other.item && damage == other.damage && enchantments.levels.equals(other.enchantments.levels);
    }

    @Override
    public String toString() {
        return count + " " + item.path();
    }
}
