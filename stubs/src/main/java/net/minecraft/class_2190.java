// Stand-in for the game's BeetrootsBlock: a crop with its own age property, topping out at 3.
package net.minecraft;

public class class_2190 extends class_2302 {
    public static final class_2758 field_9962 = new class_2758("age", 0);

    public class_2190(String id) {
        super(id, field_9962);
    }

    @Override
    protected class_2758 method_9824() {
        return field_9962;
    }

    @Override
    public int method_9827() {
        return 3;
    }
}
