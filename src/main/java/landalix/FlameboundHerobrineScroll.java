/*
 * Registers the mod's two game objects and its chat hook. Two registry keys built from MOD_ID name
 * the scroll item and the Herobrine entity type, and both objects are built when the class loads.
 * onInitialize puts them in the registries under those same keys and gives the entity type its
 * default attributes. Each chat line then goes to HerobrineCommandHandler first, and a line it
 * reports as handled is not broadcast.
 */
package landalix;

import landalix.entity.HerobrineEntity;
import landalix.item.FlameboundHerobrineScrollItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * The mod's initializer. It registers the scroll and the Herobrine entity type, gives the type its
 * default attributes, and hands every chat line to HerobrineCommandHandler: a line taken as a
 * command is not broadcast.
 */
public class FlameboundHerobrineScroll implements ModInitializer {
    public static final String MOD_ID = "flamebound-herobrine-scroll-4byn2bol";

    /**
     * The same key goes into the item's settings below and into the registration in onInitialize,
     * so both refer to the item as MOD_ID:landalix.
     */
    private static final class_5321<class_1792> ITEM_KEY =
        class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "landalix"));
    private static final class_5321<class_1299<?>> ENTITY_KEY =
        class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "herobrine"));

    public static final class_1792 SCROLL_ITEM =
        new FlameboundHerobrineScrollItem(new class_1792.class_1793().method_63686(ITEM_KEY));

    // Player-sized: 0.6 wide, 1.8 tall.
    public static final class_1299<HerobrineEntity> HEROBRINE_ENTITY_TYPE =
        class_1299.class_1300.method_5903(HerobrineEntity::new, class_1311.field_17715)
            .method_17687(0.6f, 1.8f)
            .method_5905(ENTITY_KEY);

    @Override
    public void onInitialize() {
        class_2378.method_39197(class_7923.field_41178, ITEM_KEY, SCROLL_ITEM);
        class_2378.method_39197(class_7923.field_41177, ENTITY_KEY, HEROBRINE_ENTITY_TYPE);
        FabricDefaultAttributeRegistry.register(HEROBRINE_ENTITY_TYPE, HerobrineEntity.createHerobrineAttributes());
        // The listener answers whether the message may be broadcast, so a true from handleCommand
        // becomes false here and a recognised command never reaches other players.
        ServerMessageEvents.ALLOW_CHAT_MESSAGE.register(
            (message, sender, params) -> !HerobrineCommandHandler.handleCommand(sender, message.method_44862()));
    }
}
