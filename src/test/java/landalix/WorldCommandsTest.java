/*
 * Runs the chat commands that change the world after the scroll has summoned a Herobrine, and
 * checks their effect on blocks, entities, the player's position, weather and time. Each test
 * sends a command with chat and then reads block states, world.entities or the player's
 * coordinates. The spawn helper adds mobs at y 64, and the all helper filters the world's entities
 * by class. Mobs and blocks are placed at chosen distances so that each command's reach shows in
 * which ones change. The last test covers refusals, where a message is sent and nothing changes.
 */
package landalix;

import static org.junit.jupiter.api.Assertions.*;

import landalix.entity.HerobrineEntity;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WorldCommandsTest extends HostTest {
    HerobrineEntity herobrine;

    @BeforeEach
    void summon() {
        useScroll();
        // The Herobrine is taken from a box 2 blocks around the player, where the scroll puts it.
        herobrine = world.method_8390(HerobrineEntity.class, player.method_5829().method_1014(2), e -> true).get(0);
    }

    <T extends class_1297> T spawn(class_1299<T> type, double x, double z) {
        T e = type.method_5883(world, class_3730.field_16462);
        e.method_5814(x, 64, z);
        world.method_8649(e);
        return e;
    }

    <T> List<T> all(Class<T> c) {
        return world.entities.stream().filter(c::isInstance).map(c::cast).toList();
    }

    void assertAt(double x, double y, double z) {
        assertAt(player, x, y, z);
    }

    void assertAt(class_1297 e, double x, double y, double z) {
        // Compares exact coordinates; the x and z values tested end in .5, at block centres.
        assertArrayEquals(new double[] {x, y, z}, new double[] {e.method_23317(), e.method_23318(), e.method_23321()});
    }

    @Test
    void endAndNetherPortalsAreBuiltAboveTheLookedAtBlock() throws InterruptedException {
        // c is one block above the aimed-at block, and the portal ring is checked around it at y
        // 64.
        class_2338 c = lookDown().method_10084();
        chat("end");
        assertSame(class_2246.field_10027, state(c).method_26204());
        for (class_2338 p : class_2338.method_10094(-1, 64, -1, 1, 64, 1)) {
            if (p.equals(c)) continue;
            assertSame(class_2246.field_10398, state(p).method_26204());
            // Every frame block in the ring of eight has the field_10958 property set.
            assertTrue(state(p).method_11654(class_2333.field_10958));
        }
        assertEquals("End portal created", lastMessage());

        player.method_5814(10.5, 64, 0.5);
        class_2338 base = new class_2338(10, 64, 0);
        // A stone block inside the future frame shows that the build clears the inside to air.
        world.method_8501(base.method_10069(1, 1, 0), class_2246.field_10340.method_9564());
        chat("nether");
        for (int y = 0; y < 5; y++) for (int x = 0; x < 4; x++) {
            // The frame is 4 wide and 5 tall at z 0: its outer ring is field_10540 and the 2 × 3
            // inside is air.
            boolean frame = y == 0 || y == 4 || x == 0 || x == 3;
            assertSame(frame ? class_2246.field_10540 : class_2246.field_10124, state(base.method_10069(x, y, 0)).method_26204());
        }
        tick(1);
        // One tick is not enough to light it.
        assertTrue(state(base.method_10069(1, 1, 0)).method_26215(), "not lit yet");
        long start = System.nanoTime();
        // Lighting follows wall-clock time, not tick count: each pass sleeps 50 ms before a tick,
        // for up to 200 passes, and more than 1.5 s must pass before field_10036 appears.
        for (int i = 0; i < 200 && state(base.method_10069(1, 1, 0)).method_26215(); i++) {
            Thread.sleep(50);
            server.tick();
        }
        assertTrue(System.nanoTime() - start > 1_500_000_000L, "lit about 2 s later");
        assertSame(class_2246.field_10036, state(base.method_10069(1, 1, 0)).method_26204());
    }

    @Test
    void mobControlWorksWithinEachRadiusAndSparesPlayerAndHerobrine() {
        // Distances from the player at (0.5, 0.5) are cow 5, pig 15, zombie 40 and sheep 70; each
        // command below is judged by which of these it reaches.
        class_1308 cow = spawn(class_1299.field_6085, 5.5, 0.5), pig = spawn(class_1299.field_6093, 15.5, 0.5);
        class_1308 zombie = spawn(class_1299.field_6051, 40.5, 0.5), sheep = spawn(class_1299.field_6115, 70.5, 0.5);
        chat("kill");
        assertFalse(world.entities.contains(cow));
        // The message names the killed mob by its translation key.
        assertEquals("Killed entity.minecraft.cow", lastMessage());
        chat("reveal");
        // reveal reaches the sheep 70 away but skips the player and the Herobrine.
        assertTrue(sheep.effects.containsKey(class_1294.field_5912));
        assertFalse(herobrine.effects.containsKey(class_1294.field_5912) || player.effects.containsKey(class_1294.field_5912));
        chat("up");
        // up gives the pig at 15 a y velocity of 3.75 but leaves the zombie at 40 alone.
        assertEquals(3.75, pig.method_18798().field_1351);
        assertEquals(0, zombie.method_18798().field_1351);
        assertEquals(0, herobrine.method_18798().field_1351);
        chat("freeze");
        assertTrue(pig.effects.containsKey(class_1294.field_5909));
        assertFalse(zombie.effects.containsKey(class_1294.field_5909) || herobrine.effects.containsKey(class_1294.field_5909) || player.effects.containsKey(class_1294.field_5909));
        chat("fire");
        // fire sets 160 fire ticks on the pig and places a fire block at (3, 64, 3).
        assertEquals(160, pig.fireTicks);
        assertEquals(List.of(0, 0, 0), List.of(zombie.fireTicks, herobrine.fireTicks, player.fireTicks));
        assertSame(class_2246.field_10036, state(new class_2338(3, 64, 3)).method_26204());
        chat("smite");
        assertFalse(world.entities.contains(pig));
        // smite removes the pig and leaves exactly one lightning entity, while the zombie at 40 is
        // out of its reach.
        assertEquals(1, all(class_1538.class).size());
        assertTrue(world.entities.contains(zombie));
        chat("despawn");
        assertFalse(world.entities.contains(zombie));
        // despawn takes the zombie at 40 but leaves the sheep at 70.
        assertEquals("Despawned 1 mobs", lastMessage());
        chat("kill all");
        assertFalse(world.entities.contains(sheep));
        // kill all takes the sheep at 70 and still spares the player and the Herobrine.
        assertEquals("Killed 1 mobs", lastMessage());
        assertTrue(world.entities.containsAll(List.of(player, herobrine)));
    }

    @Test
    void summonsPlaceTheirMobsAndGifts() {
        lookDown();
        chat("creeper");
        // The newest entity is the last in the list, so this is the summoned creeper, standing at
        // x 0.5, y 64, z 0.5.
        class_1297 creeper = world.entities.get(world.entities.size() - 1);
        assertSame(class_1299.field_6046, creeper.method_5864());
        assertAt(creeper, 0.5, 64, 0.5);
        chat("mob");
        class_1299<?> type = world.entities.get(world.entities.size() - 1).method_5864();
        // mob picks one of these seven types, so only membership is checked.
        assertTrue(List.of(class_1299.field_6085, class_1299.field_6115, class_1299.field_6093, class_1299.field_6132,
                class_1299.field_6140, class_1299.field_6139, class_1299.field_6077).contains(type));

        chat("army");
        assertEquals(10, all(class_1439.class).size());
        // All ten army entities are marked as player-created.
        assertTrue(all(class_1439.class).stream().allMatch(g -> g.playerCreated));
        chat("dance party!");
        assertSame(class_2246.field_10223, state(new class_2338(0, 64, 0)).method_26204());
        assertSame(class_1802.field_23984, player.method_31548().slots[0].item);
        // dance party sets the block at (0, 64, 0), puts field_23984 in the first inventory slot
        // and adds 20 class_1453 entities.
        assertEquals(20, all(class_1453.class).size());
        chat("happy fun time!");
        assertEquals(10, all(class_1451.class).size());
        assertEquals(10, all(class_1493.class).size());
        // The 20 class_1453 entities from dance party are class_1321 as well but not tamed, so
        // they are filtered out before checking that the 20 new ones are tamed and owned by the
        // player.
        assertTrue(all(class_1321.class).stream().filter(t -> !(t instanceof class_1453))
                .allMatch(t -> t.tamed && player.method_5667().equals(t.ownerUuid)));
    }

    @Test
    void safeRemovesTheBunkerAndCraftAndCampPlaceBlocks() {
        chat("bunker");
        chat("safe");
        // No field_9987 block is left anywhere in the bunker's 5 × 5 × 5 box.
        for (class_2338 p : class_2338.method_10094(-2, 62, -2, 2, 66, 2)) assertNotSame(class_2246.field_9987, state(p).method_26204());
        assertEquals("Bedrock bunker removed", lastMessage());

        class_2338 top = lookDown().method_10084();
        chat("craft");
        assertSame(class_2246.field_9980, state(top).method_26204());
        player.method_5814(20.5, 64, 0.5);
        chat("set up camp");
        class_2338 fire = new class_2338(20, 64, 0);
        // set up camp puts a field_17350 with field_17352 true at the player's block.
        assertEquals(class_2246.field_17350.method_9564().method_11657(class_3922.field_17352, true), state(fire));
        for (class_2338 p : List.of(fire.method_10069(3, 0, 0), fire.method_10069(-3, 0, 0), fire.method_10069(0, 0, 3), fire.method_10069(0, 0, -3))) {
            // Four field_10431 blocks stand 3 blocks away from it along x and z.
            assertSame(class_2246.field_10431, state(p).method_26204());
        }
    }

    @Test
    void teleportsGoToSpawnMarkerTargetTopWaterAndBiome() {
        player.method_5814(30.5, 64, 30.5);
        chat("spawn");
        // spawn goes to (0.5, 64, 0.5) from anywhere.
        assertAt(0.5, 64, 0.5);
        player.method_5814(5.5, 64, 7.5);
        chat("set marker 1");
        player.method_5814(40.5, 64, 0.5);
        chat("marker 1");
        assertAt(5.5, 64, 7.5);

        player.method_5814(0.5, 64, 0.5);
        world.method_8501(new class_2338(10, 65, 0), class_2246.field_10340.method_9564());
        // A yaw of -90 faces +x, toward the stone at x 10.
        player.yaw = -90;
        chat("warp");
        // warp lands on top of the target block: the block at y 65 puts the feet at 66, centred on
        // x 10.5.
        assertAt(10.5, 66, 0.5);
        assertEquals("Warped to target", lastMessage());

        world.method_8501(new class_2338(10, 100, 0), class_2246.field_10340.method_9564());
        chat("mole");
        // mole lands at y 102, above the stone just set at y 100 in the same column.
        assertAt(10.5, 102, 0.5);

        player.method_5814(50.5, 80, 0.5);
        chat("mlg");
        // From y 80, mlg fills a 2 × 2 of field_10382 at y 64 under the player at x 50.5, z 0.5.
        for (class_2338 p : class_2338.method_10094(50, 64, 0, 51, 64, 1)) assertSame(class_2246.field_10382, state(p).method_26204());

        player.method_5814(0.5, 64, 0.5);
        chat("desert");
        // desert moves the player 256 blocks along x here.
        assertAt(256.5, 64, 0.5);
        assertEquals("Teleported to desert", lastMessage());
    }

    @Test
    void weatherAndTimeAreSet() {
        chat("rain");
        assertTrue(world.raining);
        chat("clear sky");
        assertFalse(world.raining);
        chat("night");
        // night sets the time of day to 13000, and day sets it to 1000.
        assertEquals(13000, world.timeOfDay);
        chat("day");
        assertEquals(1000, world.timeOfDay);
    }

    @Test
    void refusalsTellThePlayerAndChangeNothing() {
        // A pitch of -90 looks straight up, so no block is hit.
        player.pitch = -90;
        assertFalse(chat("end"));
        assertEquals("No block in range", lastMessage());
        // The refused end command placed nothing.
        assertTrue(state(new class_2338(0, 64, 0)).method_26215());
        chat("kill");
        assertEquals("No mobs nearby to kill", lastMessage());
        chat("safe");
        assertEquals("No cage to remove", lastMessage());
        chat("marker 2");
        assertEquals("Marker 2 not set", lastMessage());
        // The player has not moved after asking for the unset marker.
        assertAt(0.5, 64, 0.5);

        // At y -70 there is no ground below to find.
        player.method_5814(0.5, -70, 0.5);
        chat("mlg");
        assertEquals("No ground found below", lastMessage());

        class_3218 nether = server.method_3847(MinecraftServer.NETHER);
        player.method_48105(nether, 0.5, 64, 0.5, java.util.Set.of(), 0, 0, true);
        chat("desert");
        // The nether search finds no desert, so the player stays where they are.
        assertEquals("Biome not found nearby", lastMessage());
        assertAt(0.5, 64, 0.5);
    }
}
