// Stand-in for the game's ActionResult.
package net.minecraft;

public class class_1269 {
    public static final class_9860 field_5812 = new class_9860();
    public static final class_1269 PASS = new class_1269();

    public static class class_9860 extends class_1269 { }
}
