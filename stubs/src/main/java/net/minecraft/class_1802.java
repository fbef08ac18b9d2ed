// Stand-in for the game's Items: the ones the mod names, with plain ids.
package net.minecraft;

public class class_1802 {
    /**
     * Air is a plain item with no block here, while the game's air item is tied to the air block.
     */
    public static final class_1792 field_8162 = register("air", null, 0);
    public static final class_1792 field_8583 = block(class_2246.field_10431);
    public static final class_1792 field_8684 = block("spruce_log");
    public static final class_1792 field_8170 = block("birch_log");
    public static final class_1792 field_8125 = block("jungle_log");
    public static final class_1792 field_8820 = block("acacia_log");
    public static final class_1792 field_8652 = block("dark_oak_log");
    public static final class_1792 field_37512 = block("mangrove_log");
    public static final class_1792 field_42692 = block("cherry_log");
    public static final class_1792 field_21981 = block("crimson_stem");
    public static final class_1792 field_21982 = block("warped_stem");
    public static final class_1792 field_41066 = block("bamboo_block");
    public static final class_1792 field_54603 = block("pale_oak_log");
    public static final class_1792 field_8773 = block("iron_block");
    public static final class_1792 field_8797 = block("coal_block");
    public static final class_1792 field_8733 = block(class_2246.field_10234);
    public static final class_1792 field_8603 = block(class_2246.field_10201);
    public static final class_1792 field_8494 = block(class_2246.field_10205);
    public static final class_1792 field_27071 = block("copper_block");
    public static final class_1792 field_22018 = block("netherite_block");
    public static final class_1792 field_8793 = block("redstone_block");
    public static final class_1792 field_8668 = block("beacon");
    public static final class_1792 field_8176 = register("cooked_beef", null, 0);
    public static final class_1792 field_8497 = register("baked_potato", null, 0);
    /**
     * Spyglass and music disc keep the default stack size of 64 here; the game limits both to
     * stacks of one.
     */
    public static final class_1792 field_27070 = register("spyglass", null, 0);
    public static final class_1792 field_23984 = register("music_disc_pigstep", null, 0);
    public static final class_1792 field_8107 = register("arrow", null, 0);
    public static final class_1792 field_8639 = register("firework_rocket", null, 0);
    public static final class_1792 field_22022 = register("netherite_sword", null, 2031);
    public static final class_1792 field_22023 = register("netherite_shovel", null, 2031);
    public static final class_1792 field_22024 = register("netherite_pickaxe", null, 2031);
    public static final class_1792 field_22025 = register("netherite_axe", null, 2031);
    public static final class_1792 field_22026 = register("netherite_hoe", null, 2031);
    public static final class_1792 field_22027 = register("netherite_helmet", null, 407);
    public static final class_1792 field_22028 = register("netherite_chestplate", null, 592);
    public static final class_1792 field_22029 = register("netherite_leggings", null, 555);
    public static final class_1792 field_22030 = register("netherite_boots", null, 481);
    public static final class_1792 field_8547 = register("trident", null, 250);
    public static final class_1792 field_49814 = register("mace", null, 500);
    public static final class_1792 field_8102 = register("bow", null, 384);
    public static final class_1792 field_8833 = register("elytra", null, 432);

    private static class_1792 block(String id) {
        return block(new class_2248(id));
    }

    private static class_1792 block(class_2248 block) {
        return register(block.id, block, 0);
    }

    private static class_1792 register(String id, class_2248 block, int maxDamage) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", id));
        class_1792.class_1793 settings = new class_1792.class_1793().method_63686(key);
        if (maxDamage > 0) settings.maxDamage(maxDamage);
        class_1792 item = block == null ? new class_1792(settings) : new class_1747(block, settings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
