/*
 * Registers the client renderer for the Herobrine entity type: a biped renderer built from the
 * context's model layer. Its texture lookup always returns one fixed skin path, and it makes a
 * fresh plain render state on each call.
 */
package landalix;

import landalix.entity.HerobrineEntity;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

import net.minecraft.class_10034;
import net.minecraft.class_2960;
import net.minecraft.class_572;
import net.minecraft.class_5602;
import net.minecraft.class_909;

/**
 * The client entrypoint. Herobrine is drawn as a player-shaped biped with the game's own default
 * player skin, so the mod ships no entity art.
 */
public class FlameboundHerobrineScrollClient implements ClientModInitializer {
    private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/entity/player/wide/steve.png");

    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(FlameboundHerobrineScroll.HEROBRINE_ENTITY_TYPE, context ->
            new class_909<HerobrineEntity, class_10034, class_572<class_10034>>(
                context, new class_572<>(context.method_32167(class_5602.field_27577)), 0.5f) {
                @Override
                public class_2960 method_3885(class_10034 state) {
                    return TEXTURE;
                }

                @Override
                public class_10034 method_55269() {
                    return new class_10034();
                }
            });
    }
}
