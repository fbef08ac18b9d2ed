/*
 * Sends chat commands through the host after the scroll has been used and checks four behaviours.
 * enough removes an owned Herobrine in the Nether as well as nearby ones, clears HerobrineActive
 * and returns the scroll to the first slot. dry drains waterlogged blocks and clears water. A
 * marker saved in the Nether teleports the player back into the Nether, and the commands list
 * names all four level-up commands.
 */
package landalix;

import static org.junit.jupiter.api.Assertions.*;

import landalix.entity.HerobrineEntity;

import net.minecraft.class_2248;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

import java.util.Set;

import org.junit.jupiter.api.Test;

class CommandFixesTest extends HostTest {
    @Test
    void enoughRemovesTheOwnedHerobrineInAnotherWorldToo() {
        useScroll();
        class_3218 nether = server.method_3847(MinecraftServer.NETHER);
        HerobrineEntity inNether = new HerobrineEntity(FlameboundHerobrineScroll.HEROBRINE_ENTITY_TYPE, nether);
        inNether.setOwner(player);
        nether.method_8649(inNether);

        // chat returns whether the line was broadcast, so false means the handler took enough as a
        // command.
        assertFalse(chat("enough"));
        assertTrue(nether.entities.isEmpty());
        assertTrue(world.method_8390(HerobrineEntity.class, player.method_5829().method_1014(100), e -> true).isEmpty());
        // The default of true makes this fail if the flag is missing, so enough must write
        // HerobrineActive as false.
        assertFalse(PlayerDataHelper.getData(player).method_10577("HerobrineActive").orElse(true));
        assertSame(FlameboundHerobrineScroll.SCROLL_ITEM, player.method_31548().slots[0].item);
        assertEquals("Herobrine has been dismissed. Scroll returned.", lastMessage());
    }

    @Test
    void dryDrainsWaterloggedBlocksAndTurnsWaterToAir() {
        useScroll();
        class_2248 slab = new class_2248("oak_slab", class_2741.field_12508);
        class_2338 slabPos = new class_2338(3, 64, 0), waterPos = new class_2338(0, 64, 3);
        world.method_8501(slabPos, slab.method_9564().method_11657(class_2741.field_12508, true));
        world.method_8501(waterPos, class_2246.field_10382.method_9564());

        chat("dry");
        // The slab is kept and now equals its default state, so only the property set above was
        // undone.
        assertEquals(slab.method_9564(), state(slabPos));
        assertTrue(state(waterPos).method_26215());
    }

    @Test
    void aMarkerSetInTheNetherBringsThePlayerBackIntoTheNether() {
        useScroll();
        class_3218 nether = server.method_3847(MinecraftServer.NETHER);
        player.method_48105(nether, 10, 70, 20, Set.of(), 0, 0, true);
        chat("set marker 2");
        // The player goes back to the overworld before using the marker, so the return trip has to
        // change worlds.
        player.method_48105(world, 0, 64, 0, Set.of(), 0, 0, true);

        chat("marker 2");
        assertSame(nether, player.method_37908());
        assertEquals(new class_2338(10, 70, 20), player.method_24515());
        assertEquals("Teleported to marker 2", lastMessage());
    }

    @Test
    void commandsNamesTheLevelUpCommands() {
        useScroll();
        chat("commands");
        String list = player.messages.stream().map(m -> m.getString()).reduce("", String::concat);
        assertTrue(list.contains("level up, level up2, level up3, level up4"), list);
    }
}
