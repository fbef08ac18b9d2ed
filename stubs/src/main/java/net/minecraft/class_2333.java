// Stand-in for the game's EndPortalFrameBlock.
package net.minecraft;

public class class_2333 extends class_2248 {
    public static final class_2746 field_10958 = new class_2746("eye");

    public class_2333(String id) {
        super(id, field_10958);
    }
}
