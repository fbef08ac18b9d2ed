// Stand-in for the game's HitResult.
package net.minecraft;

public class class_239 {
    private final class_240 type;

    protected class_239(class_240 type) {
        this.type = type;
    }

    public class_240 method_17783() {
        return type;
    }

    /**
     * No ENTITY type here.
     */
    public enum class_240 { field_1333, field_1332 }
}
