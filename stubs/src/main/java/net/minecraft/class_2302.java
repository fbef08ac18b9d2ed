// Stand-in for the game's CropBlock.
package net.minecraft;

public class class_2302 extends class_2248 {
    public static final class_2758 field_10835 = new class_2758("age", 0);

    public class_2302(String id) {
        super(id, field_10835);
    }

    public int method_9827() {
        return 7;
    }
}
