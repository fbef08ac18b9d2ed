// Stand-in for the game's MobEntity: goals set up at creation, navigation, persistence.
package net.minecraft;

public class class_1308 extends class_1309 {
    private final class_1408 navigation = new class_1408(this);
    public boolean persistent;

    public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        // This runs for any world here, while the game calls method_5959 from the constructor only
        // when the world is not a client world.
        method_5959();
    }

    protected void method_5959() {
    }

    public void method_5971() {
        persistent = true;
    }

    public class_1408 method_5942() {
        return navigation;
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133()
            .method_26868(class_5134.field_23716, 20.0)
            .method_26868(class_5134.field_23719, 0.25)
            .method_26868(class_5134.field_23717, 16.0);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        navigation.tick();
    }
}
