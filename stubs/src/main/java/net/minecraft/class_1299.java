// Stand-in for the game's EntityType: factory, size, key, and the game's default-attribute table
// (DEFAULT_ATTRIBUTES), which the game's own living types are in from the start.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1299<T extends class_1297> {
    public static final Map<class_1299<?>, class_5132> DEFAULT_ATTRIBUTES = new HashMap<>();

    public static final class_1299<class_1308> field_6085 = living("cow", class_1308::new, 0.9f, 1.4f);
    public static final class_1299<class_1308> field_6093 = living("pig", class_1308::new, 0.9f, 0.9f);
    public static final class_1299<class_1308> field_6132 = living("chicken", class_1308::new, 0.4f, 0.7f);
    public static final class_1299<class_1308> field_6115 = living("sheep", class_1308::new, 0.9f, 1.3f);
    public static final class_1299<class_1308> field_6140 = living("rabbit", class_1308::new, 0.4f, 0.5f);
    public static final class_1299<class_1308> field_6139 = living("horse", class_1308::new, 1.4f, 1.6f);
    public static final class_1299<class_1308> field_6077 = living("villager", class_1308::new, 0.6f, 1.95f);
    public static final class_1299<class_1308> field_6051 = living("zombie", class_1308::new, 0.6f, 1.95f);
    public static final class_1299<class_1308> field_6137 = living("skeleton", class_1308::new, 0.6f, 1.99f);
    public static final class_1299<class_1308> field_6079 = living("spider", class_1308::new, 1.4f, 0.9f);
    public static final class_1299<class_1308> field_6046 = living("creeper", class_1308::new, 0.6f, 1.7f);
    public static final class_1299<class_1308> field_6091 = living("enderman", class_1308::new, 0.6f, 2.9f);
    public static final class_1299<class_1308> field_6069 = living("slime", class_1308::new, 0.52f, 0.52f);
    public static final class_1299<class_1439> field_6147 = living("iron_golem", class_1439::new, 1.4f, 2.7f);
    public static final class_1299<class_1453> field_6104 = living("parrot", class_1453::new, 0.5f, 0.9f);
    public static final class_1299<class_1451> field_16281 = living("cat", class_1451::new, 0.6f, 0.7f);
    public static final class_1299<class_1493> field_6055 = living("wolf", class_1493::new, 0.6f, 0.85f);
    public static final class_1299<class_1657> PLAYER = living("player", null, 0.6f, 1.8f);
    public static final class_1299<class_1541> field_6063 = of("tnt", class_1541::new, 0.98f, 0.98f);
    public static final class_1299<class_1538> field_6112 = of("lightning_bolt", class_1538::new, 0.0f, 0.0f);
    public static final class_1299<class_1542> ITEM = of("item", null, 0.25f, 0.25f);
    public static final class_1299<class_1540> FALLING_BLOCK = of("falling_block", null, 0.98f, 0.98f);
    public static final class_1299<class_1687> WITHER_SKULL = of("wither_skull", null, 0.3125f, 0.3125f);
    public static final class_1299<class_1674> FIREBALL = of("fireball", null, 1.0f, 1.0f);

    private final class_4049<T> factory;
    public final float width, height;
    public final class_5321<class_1299<?>> key;

    private class_1299(class_4049<T> factory, float width, float height, class_5321<class_1299<?>> key) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.key = key;
    }

    private static <T extends class_1297> class_1299<T> of(String id, class_4049<T> factory, float width, float height) {
        return class_1300.method_5903(factory, class_1311.field_17715).method_17687(width, height)
            .method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("minecraft", id)));
    }

    private static <T extends class_1309> class_1299<T> living(String id, class_4049<T> factory, float width, float height) {
        class_1299<T> type = of(id, factory, width, height);
        // Every living type, the player included, gets the same attributes from
        // class_1308.method_26828 here; the game keeps a separate table for each type.
        DEFAULT_ATTRIBUTES.put(type, class_1308.method_26828().build());
        return type;
    }

    /**
     * The reason is ignored, and a type built with a null factory, such as ITEM or PLAYER, throws
     * NullPointerException here, where the game's item type creates an item entity.
     */
    public T method_5883(class_1937 world, class_3730 reason) {
        return factory.create(this, world);
    }

    public class_2561 method_5897() {
        return class_2561.method_43471("entity." + key.value().namespace() + "." + key.value().method_12832());
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        /**
         * Size defaults to 1 by 1 here; the game's builder defaults to 0.6 wide and 1.8 tall.
         */
        private float width = 1, height = 1;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
            return new class_1299<>(factory, width, height, key);
        }
    }
}
