// Stand-in for the game's client EntityRenderer: can be created, draws nothing.
package net.minecraft;

public abstract class class_897<T extends class_1297, S> {
    protected class_897(class_5617.class_5618 context) {
    }

    public abstract S method_55269();
}
