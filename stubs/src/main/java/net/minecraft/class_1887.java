// Stand-in for the game's Enchantment: its top level and the stacks it fits.
package net.minecraft;

import java.util.function.Predicate;

public class class_1887 {
    private final int maxLevel;
    private final Predicate<class_1799> acceptable;

    public class_1887(int maxLevel, Predicate<class_1799> acceptable) {
        this.maxLevel = maxLevel;
        this.acceptable = acceptable;
    }

    public int method_8183() {
        return maxLevel;
    }

    public boolean method_8192(class_1799 stack) {
        return acceptable.test(stack);
    }
}
