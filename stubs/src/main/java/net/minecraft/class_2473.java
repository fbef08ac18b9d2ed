// Stand-in for the game's SaplingBlock: a random tick advances its stage, then makes a trunk.
package net.minecraft;

public class class_2473 extends class_2248 {
    public static final class_2758 STAGE = new class_2758("stage", 0);

    public class_2473(String id) {
        super(id, STAGE);
    }

    @Override
    protected void randomTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        world.method_8501(pos, state.method_11654(STAGE) == 0 ? state.method_11657(STAGE, 1) : class_2246.field_10431.method_9564());
    }
}
