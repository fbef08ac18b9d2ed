// Stand-in for the game's Blocks: the ones the mod names.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_9987 = new class_2248("bedrock");
    public static final class_2248 field_10340 = new class_2248("stone");
    /**
     * Water and lava are plain blocks with no level property here, unlike the game's fluid blocks.
     */
    public static final class_2248 field_10382 = new class_2248("water");
    public static final class_2248 field_10164 = new class_2248("lava");
    public static final class_2248 field_10540 = new class_2248("obsidian");
    public static final class_2248 field_10036 = new class_2248("fire");
    public static final class_2248 field_10295 = new class_2248("ice");
    public static final class_2248 field_10027 = new class_2248("end_portal");
    public static final class_2248 field_10398 = new class_2333("end_portal_frame");
    public static final class_2248 field_17350 = new class_3922("campfire");
    public static final class_2248 field_10431 = new class_2248("oak_log");
    public static final class_2248 field_10223 = new class_2248("jukebox");
    public static final class_2248 field_9980 = new class_2248("crafting_table");
    public static final class_2248 field_10205 = new class_2248("gold_block");
    public static final class_2248 field_10201 = new class_2248("diamond_block");
    public static final class_2248 field_10234 = new class_2248("emerald_block");
}
