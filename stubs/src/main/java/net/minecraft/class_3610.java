// Stand-in for the game's FluidState: the fluid's name, "empty" for none.
package net.minecraft;

public class class_3610 {
    public final String fluid;

    public class_3610(String fluid) {
        this.fluid = fluid;
    }

    public boolean method_15767(class_6862<class_3610> tag) {
        return tag.id().method_12832().equals(fluid);
    }
}
