// Stand-in for the game's BiomeKeys: the ones the mod names, and the nether's and end's own.
package net.minecraft;

public class class_1972 {
    public static final class_5321<class_1959> field_9451 = key("plains");
    public static final class_5321<class_1959> field_9424 = key("desert");
    public static final class_5321<class_1959> field_9471 = key("swamp");
    public static final class_5321<class_1959> field_35116 = key("jagged_peaks");
    public static final class_5321<class_1959> field_9449 = key("savanna");
    public static final class_5321<class_1959> field_9417 = key("jungle");
    public static final class_5321<class_1959> field_9415 = key("badlands");
    public static final class_5321<class_1959> field_9462 = key("mushroom_fields");
    public static final class_5321<class_1959> field_55052 = key("pale_garden");
    public static final class_5321<class_1959> field_9423 = key("ocean");
    public static final class_5321<class_1959> NETHER_WASTES = key("nether_wastes");
    public static final class_5321<class_1959> THE_END = key("the_end");

    private static class_5321<class_1959> key(String id) {
        return class_5321.method_29179(class_7924.BIOME, class_2960.method_60655("minecraft", id));
    }
}
