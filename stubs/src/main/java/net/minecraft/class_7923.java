// Stand-in for the game's Registries.
package net.minecraft;

/**
 * Only items and entity types here.
 */
public class class_7923 {
    public static final class_7922<class_1792> field_41178 = new class_7922<>(class_7924.field_41197);
    public static final class_7922<class_1299<?>> field_41177 = new class_7922<>(class_7924.field_41266);
}
