// Stand-in for the game's DamageTypeTags.
package net.minecraft;

public class class_8103 {
    public static final class_6862<class_1282> field_42249 = class_6862.method_40092(class_7924.DAMAGE_TYPE, class_2960.method_60655("minecraft", "is_explosion"));
}
