// Stand-in for the game's IntProperty, starting at its minimum.
package net.minecraft;

public class class_2758 extends class_2769<Integer> {
    public class_2758(String name, int min) {
        super(name, min);
    }
}
