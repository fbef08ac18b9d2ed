// Stand-in for the game's StemBlock: a random tick adds one to its age.
package net.minecraft;

public class class_2513 extends class_2248 {
    public static final class_2758 AGE = new class_2758("age", 0);

    public class_2513(String id) {
        super(id, AGE);
    }

    @Override
    protected void randomTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        grow(state, world, pos, AGE, 7);
    }
}
