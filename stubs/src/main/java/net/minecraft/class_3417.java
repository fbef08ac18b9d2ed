// Stand-in for the game's SoundEvents: the two the scroll plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15013 = new class_3414();
    public static final class_3414 field_14671 = new class_3414();
}
