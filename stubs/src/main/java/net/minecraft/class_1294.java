// Stand-in for the game's StatusEffects, by plain id.
package net.minecraft;

public class class_1294 {
    /**
     * Plain ids here; the game holds registry entries.
     */
    public static final String field_5904 = "speed", field_5909 = "slowness", field_5917 = "haste",
        field_5910 = "strength", field_5913 = "jump_boost", field_5924 = "regeneration",
        field_5907 = "resistance", field_5918 = "fire_resistance", field_5923 = "water_breathing",
        field_5925 = "night_vision", field_5914 = "health_boost", field_5898 = "absorption",
        field_5922 = "saturation", field_5912 = "glowing", field_5926 = "luck";
}
