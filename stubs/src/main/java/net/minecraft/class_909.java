// Stand-in for the game's client BipedEntityRenderer: its model and the texture it would draw.
package net.minecraft;

public abstract class class_909<T extends class_1308, S extends class_10034, M extends class_572<S>> extends class_897<T, S> {
    public final M model;

    public class_909(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    public abstract class_2960 method_3885(S state);
}
