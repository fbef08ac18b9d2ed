// Stand-in for the game's Property: a name and the value a default state holds.
package net.minecraft;

public class class_2769<T extends Comparable<T>> {
    public final String name;
    public final T defaultValue;

    protected class_2769(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
