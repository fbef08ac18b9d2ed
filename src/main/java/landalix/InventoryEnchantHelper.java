package landalix;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

public class InventoryEnchantHelper {
    /**
     * Does for every non-empty stack in the player's inventory what enchantHeldItem does for the
     * held one, and returns how many stacks got at least one enchantment.
     */
    public static int enchantAll(class_3222 player) {
        class_1661 inventory = player.method_31548();
        int enchanted = 0;
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.method_7960()) continue;
            if (!canEnchant(stack)) continue;
            if (enchantStack(player, stack) > 0) enchanted++;
        }
        return enchanted;
    }

    /** False for a stack that is neither enchantable nor already enchanted. */
    static boolean canEnchant(class_1799 stack) {
        return stack.method_7923() || !stack.method_57353().method_58694(class_9334.field_49633).method_57543();
    }

    /**
     * Adds every fitting enchantment of the world's registry, at its top level, to the stack, and
     * returns how many were added.
     */
    static int enchantStack(class_3222 player, class_1799 stack) {
        class_3218 world = player.method_51469();
        var registry = world.method_30349().method_30530(class_7924.field_41265);
        int applied = 0;
        // Each registry entry is tried on its own. Entries whose id contains "curse", entries that
        // reject the stack and entries with a non-positive level are skipped. An exception skips
        // only that entry, and the rest are still applied.
        for (var entry : registry.method_42017().toList()) {
            var ench = entry.comp_349();
            try {
                if (!ench.method_8192(stack)) continue;
                String path = entry.method_55840();
                if (path != null && path.contains("curse")) continue;
                int level = ench.method_8183();
                if (level <= 0) continue;
                stack.method_7978(entry, level);
                applied++;
            } catch (Exception ignored) {}
        }
        return applied;
    }
}
