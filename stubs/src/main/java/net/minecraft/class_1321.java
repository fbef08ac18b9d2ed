// Stand-in for the game's TameableEntity: owner and tamed flag.
package net.minecraft;

import java.util.UUID;

public class class_1321 extends class_1308 {
    public UUID ownerUuid;
    public boolean tamed;

    public class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    public void method_6174(class_1309 owner) {
        ownerUuid = owner.method_5667();
    }

    /**
     * updateAttributes is ignored; the game then refreshes tamed attributes.
     */
    public void method_6173(boolean tamed, boolean updateAttributes) {
        this.tamed = tamed;
    }
}
