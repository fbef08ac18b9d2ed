// Stand-in for the game's ItemEnchantmentsComponent: levels by enchantment.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_9304 {
    public final Map<class_6880<class_1887>, Integer> levels = new LinkedHashMap<>();

    public boolean method_57543() {
        return levels.isEmpty();
    }
}
