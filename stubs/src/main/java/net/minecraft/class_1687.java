// Stand-in for the game's WitherSkullEntity: created at its owner, moving with the given velocity.
package net.minecraft;

public class class_1687 extends class_1676 {
    public class_1687(class_1937 world, class_1309 owner, class_243 velocity) {
        super(class_1299.WITHER_SKULL, world);
        method_33574(owner.method_19538());
        method_7432(owner);
        method_18799(velocity);
    }
}
