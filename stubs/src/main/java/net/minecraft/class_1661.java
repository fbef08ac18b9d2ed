// Stand-in for the game's PlayerInventory: 41 slots, the hotbar in 0-8, the offhand in 40.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] slots = new class_1799[41];
    public int selectedSlot;

    public class_1661() {
        Arrays.fill(slots, class_1799.field_8037);
    }

    public int method_5439() {
        return slots.length;
    }

    public class_1799 method_5438(int slot) {
        return slots[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        slots[slot] = stack;
    }

    /** Merges the stack into the 36 main slots, then fills empty ones; false when some is left. */
    boolean insert(class_1799 stack) {
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            class_1799 slot = slots[i];
            if (!slot.method_7960() && slot.stacksWith(stack)) {
                int moved = Math.min(stack.count, slot.item.maxCount - slot.count);
                slot.count += moved;
                stack.count -= moved;
            }
        }
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            if (slots[i].method_7960()) {
                slots[i] = stack.method_7972();
                slots[i].count = Math.min(stack.count, stack.item.maxCount);
                stack.count -= slots[i].count;
            }
        }
        return stack.method_7960();
    }
}
