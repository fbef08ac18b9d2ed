// Stand-in for the game's IronGolemEntity.
package net.minecraft;

public class class_1439 extends class_1308 {
    public boolean playerCreated;

    public class_1439(class_1299<? extends class_1439> type, class_1937 world) {
        super(type, world);
    }

    public void method_6499(boolean playerCreated) {
        this.playerCreated = playerCreated;
    }
}
