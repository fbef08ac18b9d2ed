// Stand-in for the game's SweetBerryBushBlock.
package net.minecraft;

public class class_3830 extends class_2248 {
    public static final class_2758 field_17000 = new class_2758("age", 0);

    public class_3830(String id) {
        super(id, field_17000);
    }
}
