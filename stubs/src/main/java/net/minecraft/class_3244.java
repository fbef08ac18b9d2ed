// Stand-in for the game's ServerPlayNetworkHandler: the player it serves and the swing packet.
package net.minecraft;

public class class_3244 {
    public class_3222 field_14140;

    public class_3244(class_3222 player) {
        this.field_14140 = player;
    }

    public void method_12052(class_2879 packet) {
    }
}
