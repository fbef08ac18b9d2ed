// Stand-in for the game's FallingBlockEntity.
package net.minecraft;

public class class_1540 extends class_1297 {
    public final class_2680 blockState;

    private class_1540(class_1937 world, class_2680 blockState) {
        super(class_1299.FALLING_BLOCK, world);
        this.blockState = blockState;
    }

    /** As in the game: the block at pos becomes a falling entity there, and pos is left empty. */
    public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
        class_1540 entity = new class_1540(world, state);
        entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        world.method_8501(pos, class_2246.field_10124.method_9564());
        world.method_8649(entity);
        return entity;
    }
}
