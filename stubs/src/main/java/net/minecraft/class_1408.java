// Stand-in for the game's EntityNavigation: each tick the mob takes one step (its movement speed
// times the given speed) straight toward its target, until it is within a block of it.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private class_1297 target;
    private double speed;

    public class_1408(class_1308 mob) {
        this.mob = mob;
    }

    public boolean method_6335(class_1297 target, double speed) {
        this.target = target;
        this.speed = speed;
        return true;
    }

    void tick() {
        if (target == null) return;
        class_243 toTarget = target.method_19538().method_1020(mob.method_19538());
        if (toTarget.method_1033() <= 1.0) {
            target = null;
            return;
        }
        double step = Math.min(mob.attributes.get(class_5134.field_23719) * speed, toTarget.method_1033() - 1.0);
        mob.method_33574(mob.method_19538().method_1019(toTarget.method_1029().method_1021(step)));
    }
}
