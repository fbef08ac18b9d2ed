// Stand-in for the game's FireballEntity: created at its owner, moving with the given velocity.
package net.minecraft;

public class class_1674 extends class_1676 {
    public final int explosionPower;

    public class_1674(class_1937 world, class_1309 owner, class_243 velocity, int explosionPower) {
        super(class_1299.FIREBALL, world);
        this.explosionPower = explosionPower;
        method_33574(owner.method_19538());
        method_7432(owner);
        method_18799(velocity);
    }
}
