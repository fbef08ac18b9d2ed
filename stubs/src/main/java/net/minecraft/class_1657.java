// Stand-in for the game's PlayerEntity: inventory, abilities, levels, and the messages it is sent,
// kept and printed. A dead player stays in its world until it respawns.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    public int experienceLevel;
    public final List<class_2561> messages = new ArrayList<>();

    public class_1657(class_1937 world) {
        super(class_1299.PLAYER, world);
    }

    public class_1661 method_31548() { return inventory; }
    public class_1656 method_31549() { return abilities; }
    public void method_7316(int levels) { experienceLevel = Math.max(0, experienceLevel + levels); }
    public boolean method_7270(class_1799 stack) { return inventory.insert(stack); }
    public boolean method_68878() { return false; }

    public void method_7355() {
    }

    /**
     * overlay is ignored here; the game shows overlay messages above the hotbar instead of in
     * chat.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
        System.out.println(message.getString());
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return inventory.slots[hand == class_1268.field_5808 ? inventory.selectedSlot : 40];
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        inventory.slots[hand == class_1268.field_5808 ? inventory.selectedSlot : 40] = stack;
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return super.method_64397(world, source, amount);
    }

    @Override
    protected void onDeath() {
    }
}
