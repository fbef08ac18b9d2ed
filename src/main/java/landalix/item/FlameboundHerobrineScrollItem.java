/*
 * Handles use of a single-use scroll on the server. It shows particles and plays sounds around the
 * user, spawns a HerobrineEntity owned by the user at their position, marks HerobrineActive in the
 * player's data, takes one item from the stack and sends two chat lines. Following is left off
 * here; PlayerTickMixin only keeps an escort once HerobrineFollow is also set. The tooltip and the
 * permanent glint only affect display.
 */
package landalix.item;

import landalix.FlameboundHerobrineScroll;
import landalix.PlayerDataHelper;
import landalix.entity.HerobrineEntity;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class FlameboundHerobrineScrollItem extends class_1792 {
    public FlameboundHerobrineScrollItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The stack is fetched before the server branch so that the same reference can be
        // decremented after the entity has spawned.
        class_1799 stack = user.method_5998(hand);

        // The client returns the same success result but does no work, so every change to the
        // world happens once, on the server.
        if (!world.field_9236) {
            class_3218 serverWorld = (class_3218) world;
            
            // Summon particles
            for (int i = 0; i < 50; i++) {
                // Each of the 50 particles lands within 1 block horizontally and 0 to 2 blocks
                // above the user. For example, random values 0.75, 0.25 and 0.5 give offsets +0.5,
                // +0.5 and 0.0. A count of 1 with speed 0.02 keeps each particle nearly still.
                double offsetX = (world.field_9229.method_43058() - 0.5) * 2.0;
                double offsetY = world.field_9229.method_43058() * 2.0;
                double offsetZ = (world.field_9229.method_43058() - 0.5) * 2.0;
                serverWorld.method_65096(class_2398.field_11240, 
                    user.method_23317() + offsetX, user.method_23318() + offsetY, user.method_23321() + offsetZ, 
                    1, 0, 0, 0, 0.02);
            }

            // Play summon sound
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), 
                class_3417.field_15013, 
                class_3419.field_15248, 1.0f, 0.8f);
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), 
                class_3417.field_14671, 
                class_3419.field_15251, 0.5f, 1.2f);

            // Spawn Herobrine entity
            HerobrineEntity herobrine = new HerobrineEntity(
                FlameboundHerobrineScroll.HEROBRINE_ENTITY_TYPE, 
                serverWorld
            );
            // The owner is set before the entity is added to the world, so its first tick already
            // has the UUID. Its follow flag stays false.
            herobrine.method_5814(user.method_23317(), user.method_23318(), user.method_23321());
            herobrine.setOwner(user);
            
            serverWorld.method_8649(herobrine);

            // Set player as having Herobrine active (but don't set follow flag yet)
            if (user instanceof class_3222 serverPlayer) {
                // HerobrineActive alone doesn't start following; PlayerTickMixin also needs
                // HerobrineFollow before it keeps an entity near the player.
                class_2487 nbt = PlayerDataHelper.getData(serverPlayer);
                nbt.method_10556("HerobrineActive", true);
                PlayerDataHelper.saveData(serverPlayer, nbt);
            }

            // Consume the item
            stack.method_7934(1);

            // Send message
            user.method_7353(
                class_2561.method_43470("Herobrine has been summoned. Use chat commands to control him.")
                    .method_27692(class_124.field_1079), 
                false
            );
            user.method_7353(
                class_2561.method_43470("Type 'commands' in chat to see available commands.")
                    .method_27692(class_124.field_1080), 
                false
            );
        }

        return class_1269.field_5812;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Always true, so every stack of this item renders with the glint.
        return true;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, 
                            class_10712 displayComponent, 
                            Consumer<class_2561> textConsumer, 
                            class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item.flamebound-herobrine-scroll-4byn2bol.landalix.tooltip")
            .method_27692(class_124.field_1079));
        textConsumer.accept(class_2561.method_43471("item.flamebound-herobrine-scroll-4byn2bol.landalix.tooltip.detail1")
            .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.flamebound-herobrine-scroll-4byn2bol.landalix.tooltip.detail2")
            .method_27692(class_124.field_1063));
        // The two literal lines appear only when the tooltip type reports advanced mode, while the
        // three translated lines always appear.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("Commands: Type 'commands' in chat after summoning")
                .method_27692(class_124.field_1064));
            textConsumer.accept(class_2561.method_43470("Herobrine is invulnerable and obeys your will")
                .method_27692(class_124.field_1064));
        }
    }
}
