/*
 * Checks using the scroll item and the chat handling that follows it. Using the scroll on the
 * server spawns a Herobrine owned by the player, sets HerobrineActive and uses up the held stack.
 * Chat then treats known words as commands, which give false and are not broadcast, and passes any
 * other line on. On a client world, or before any scroll is used, neither happens.
 */
package landalix;

import static org.junit.jupiter.api.Assertions.*;

import landalix.entity.HerobrineEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.server.MinecraftServer;

import java.util.List;

import org.junit.jupiter.api.Test;

class ScrollAndChatTest extends HostTest {
    @Test
    void scrollSummonsThenChatCommandsAreTakenAndOtherTextIsBroadcast() {
        useScroll();
        assertEquals("Herobrine has been summoned. Use chat commands to control him.", player.messages.get(0).getString());
        assertEquals("Type 'commands' in chat to see available commands.", lastMessage());
        List<HerobrineEntity> herobrines = world.method_8390(HerobrineEntity.class, new class_238(player.method_24515()), e -> true);
        assertEquals(1, herobrines.size());
        assertSame(player, herobrines.get(0).getOwner());
        assertTrue(PlayerDataHelper.getData(player).method_10577("HerobrineActive").orElse(false));
        assertTrue(player.method_6047().method_7960(), "the one scroll is used up");

        // Spaces and capitals around the word still match the bunker command.
        assertFalse(chat("  Bunker "));
        assertEquals("Bedrock bunker created", lastMessage());
        class_2338 center = player.method_24515();
        int bedrock = 0;
        for (class_2338 pos : class_2338.method_10094(-2, 62, -2, 2, 66, 2)) {
            if (state(pos).method_26204() == class_2246.field_9987) bedrock++;
        }
        // The box holds 5 × 5 × 5 = 125 positions; 98 bedrock leaves 27, a hollow 3 × 3 × 3 around
        // the player whose centre is air.
        assertEquals(98, bedrock);
        assertTrue(state(center).method_26215());

        assertTrue(chat("hello"));
        assertEquals(List.of("<Steve> hello"), server.broadcasts);
    }

    @Test
    void onAClientWorldTheScrollOnlyAnswersSuccess() {
        // The third argument marks this world as client side.
        class_1937 client = new class_1937(server, MinecraftServer.OVERWORLD, true);
        player.method_6122(class_1268.field_5808, new class_1799(FlameboundHerobrineScroll.SCROLL_ITEM));
        // The call answers field_5812 but spawns nothing, keeps the stack at 1 and sends no
        // message.
        assertSame(class_1269.field_5812, FlameboundHerobrineScroll.SCROLL_ITEM.method_7836(client, player, class_1268.field_5808));
        assertTrue(client.entities.isEmpty());
        assertEquals(1, player.method_6047().count);
        assertTrue(player.messages.isEmpty());
    }

    @Test
    void withoutAHerobrineEveryLineIsBroadcast() {
        // With no scroll used, even command words go out as broadcasts.
        assertTrue(chat("bunker"));
        assertTrue(chat("commands"));
        assertTrue(player.messages.isEmpty());
        assertEquals(2, server.broadcasts.size());
    }
}
