// Stand-in for the game's CropBlock: an age property, which a subclass may replace with its own.
package net.minecraft;

public class class_2302 extends class_2248 {
    public static final class_2758 field_10835 = new class_2758("age", 0);

    public class_2302(String id) {
        this(id, field_10835);
    }

    protected class_2302(String id, class_2758 age) {
        super(id, age);
    }

    protected class_2758 method_9824() {
        return field_10835;
    }

    public int method_9827() {
        return 7;
    }

    public int method_9829(class_2680 state) {
        return state.method_11654(method_9824());
    }

    public class_2680 method_9828(int age) {
        return method_9564().method_11657(method_9824(), age);
    }
}
