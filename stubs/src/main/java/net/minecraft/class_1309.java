// Stand-in for the game's LivingEntity: health, status effects, hands, damage that lowers health
// until death. As in the game, a type without default attributes cannot be created, and kill goes
// through damage.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public final class_5132 attributes;
    public float health;
    public final Map<String, class_1293> effects = new LinkedHashMap<>();
    private class_1799 mainHand = class_1799.field_8037, offHand = class_1799.field_8037;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        attributes = class_1299.DEFAULT_ATTRIBUTES.get(type);
        if (attributes == null) throw new IllegalStateException("No default attributes for " + type.key.value());
        health = (float) attributes.get(class_5134.field_23716);
    }

    public boolean method_6092(class_1293 effect) {
        // A new effect with the same id always replaces the old one here; the game keeps the
        // stronger or longer one.
        effects.put(effect.effect(), effect);
        return true;
    }

    public boolean method_6012() {
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHand : offHand;
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) mainHand = stack; else offHand = stack;
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (!method_5805()) return false;
        // Damage comes off health directly here, without the game's armour or hurt cooldown.
        health = Math.max(0, health - amount);
        if (health == 0) onDeath();
        return true;
    }

    protected void onDeath() {
        method_31472();
    }

    @Override
    public void method_5768(class_3218 world) {
        method_64397(world, new class_1282("generic_kill"), Float.MAX_VALUE);
    }
}
