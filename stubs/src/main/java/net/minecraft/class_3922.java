// Stand-in for the game's CampfireBlock.
package net.minecraft;

public class class_3922 extends class_2248 {
    public static final class_2746 field_17352 = new class_2746("lit");

    public class_3922(String id) {
        super(id, field_17352);
    }
}
