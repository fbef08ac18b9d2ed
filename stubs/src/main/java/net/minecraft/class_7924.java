// Stand-in for the game's RegistryKeys (BIOME, FLUID and DAMAGE_TYPE are the stand-in's own names).
package net.minecraft;

/**
 * Holds just eight registry keys, each made by root, where the game's RegistryKeys holds many
 * more.
 */
public class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = root("block");
    public static final class_5321<class_2378<class_1887>> field_41265 = root("enchantment");
    public static final class_5321<class_2378<class_1792>> field_41197 = root("item");
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = root("entity_type");
    public static final class_5321<class_2378<class_1937>> field_41223 = root("dimension");
    public static final class_5321<class_2378<class_1959>> BIOME = root("worldgen/biome");
    public static final class_5321<class_2378<class_3610>> FLUID = root("fluid");
    public static final class_5321<class_2378<class_1282>> DAMAGE_TYPE = root("damage_type");

    private static <T> class_5321<class_2378<T>> root(String path) {
        return new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", path));
    }
}
