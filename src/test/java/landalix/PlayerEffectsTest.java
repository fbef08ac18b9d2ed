/*
 * Checks the lasting effects that chat commands give the player and their Herobrine: following,
 * auras, juggernaut block breaking, power mode, TNT immunity and keeping flags. Most tests use the
 * scroll, send a command with chat and advance the server with tick. They then read back the keys
 * the commands keep in the compound from PlayerDataHelper.getData. The helpers build Herobrines
 * and cows straight into the world, and sprint fakes running with the sprint flag and a z
 * velocity.
 */
package landalix;

import static org.junit.jupiter.api.Assertions.*;

import landalix.entity.HerobrineEntity;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class PlayerEffectsTest extends HostTest {
    /**
     * BOOM carries the tag field_42249 and HIT carries none; nuke cancels only the first kind,
     * while power cancels both.
     */
    static final class_1282 BOOM = new class_1282("explosion", class_8103.field_42249), HIT = new class_1282("generic");
    static final class_2680 STONE = class_2246.field_10340.method_9564(), BEDROCK = class_2246.field_9987.method_9564();

    class_2487 data() { return PlayerDataHelper.getData(player); }

    /**
     * Deals 5 damage and returns whether it went through, so a 20-health player drops to 15 when
     * it does.
     */
    boolean hurt(class_1282 source) { return player.method_64397(world, source, 5); }

    List<HerobrineEntity> owned(class_3218 w) {
        // Searches 1000 blocks around the player in the given world and keeps only Herobrines
        // whose owner UUID matches, so the counts ignore other players' Herobrines.
        return w.method_8390(HerobrineEntity.class, new class_238(player.method_24515()).method_1014(1000), e -> player.method_5667().equals(e.getOwnerUuid()));
    }

    HerobrineEntity herobrineAt(double x, double z) {
        HerobrineEntity hb = new HerobrineEntity(FlameboundHerobrineScroll.HEROBRINE_ENTITY_TYPE, world);
        hb.method_5814(x, 64, z);
        hb.setOwner(player);
        // Owner and following are set before the entity is added, so the follow logic acts from
        // the first tick.
        hb.setFollowing(true);
        world.method_8649(hb);
        return hb;
    }

    class_1308 cowAt(double x, double z) {
        class_1308 cow = class_1299.field_6085.method_5883(world, null);
        cow.method_5814(x, 64, z);
        world.method_8649(cow);
        return cow;
    }

    void sprint(double speedZ) {
        player.sprinting = true;
        // Only the z speed is set; plain juggernaut needs both the flag and enough speed, while
        // juggernaut2 breaks blocks even at zero speed.
        player.method_18800(0, 0, speedZ);
    }

    @Test
    void followAndStaySetTheLiveHerobrineAndTheSavedKey() {
        useScroll();
        HerobrineEntity hb = owned(world).get(0);
        // A command line gives false from chat, meaning it is not broadcast.
        assertFalse(chat("follow"));
        assertTrue(hb.isFollowing());
        assertTrue(data().method_10577("HerobrineFollow").orElse(false));
        assertEquals("Herobrine is now following you", lastMessage());
        assertFalse(chat("stay"));
        assertFalse(hb.isFollowing());
        // orElse(true) makes a missing key fail too, so stay must store false rather than drop the
        // key.
        assertFalse(data().method_10577("HerobrineFollow").orElse(true));
        assertEquals("Herobrine will stay here", lastMessage());
    }

    @Test
    void herobrineTakesNoDamageAndKeepsOwnerAndFollowingThroughSaveAndLoad() {
        HerobrineEntity hb = herobrineAt(0.5, 2.5);
        assertEquals(1000, hb.health);
        // Herobrine's defaults are 1000 health and 0.3 for the field_23719 attribute.
        assertEquals(0.3, hb.attributes.get(class_5134.field_23719));
        assertFalse(hb.method_64397(world, HIT, 500));
        // After method_5768 it keeps all 1000 health and stays in world.entities.
        hb.method_5768(world);
        assertEquals(1000, hb.health);
        assertTrue(world.entities.contains(hb));

        HerobrineEntity loaded = new HerobrineEntity(FlameboundHerobrineScroll.HEROBRINE_ENTITY_TYPE, world);
        // The entity is written to a fresh compound with method_5647 and read into a new entity
        // with method_5651; the owner must come back as the same player object.
        loaded.method_5651(hb.method_5647(new class_2487()));
        assertSame(player, loaded.getOwner());
        assertTrue(loaded.isFollowing());
    }

    @Test
    void followingHerobrineTeleportsBeyond32WalksFrom3To32AndIdlesWithin3() {
        // With the player at x 0.5, z 0.5, the three start 40, 10 and 2 blocks away: one past 32,
        // one between 3 and 32, and one within 3.
        HerobrineEntity far = herobrineAt(40.5, 0.5), mid = herobrineAt(10.5, 0.5), near = herobrineAt(0.5, 2.5);
        tick(2);
        // The far one is moved straight onto the player's x and z.
        assertEquals(player.method_19538().field_1352, far.method_23317());
        assertEquals(player.method_19538().field_1350, far.method_23321());
        // The mid one only walks, and it ends 0.3 closer than its start at 10.5.
        assertEquals(10.2, mid.method_23317(), 1e-9);
        // The near one has not moved at all.
        assertEquals(2.5, near.method_23321());
        assertEquals(0.5, near.method_23317());
    }

    @Test
    void followKeeperDiscardsOwnedHerobrinesBeyond64InEveryWorldAndSpawnsOneAtThePlayer() {
        useScroll();
        chat("follow");
        class_3218 nether = server.method_3847(MinecraftServer.NETHER);
        // Moves the player's Herobrine into the nether, where it counts as out of range.
        owned(world).get(0).method_48105(nether, 5, 70, 5, Set.of(), 0, 0, true);
        tick(1);
        assertTrue(owned(nether).isEmpty());
        List<HerobrineEntity> here = owned(world);
        assertEquals(1, here.size());
        assertTrue(here.get(0).isFollowing());
        // Its replacement follows the player and stands on the player's block.
        assertEquals(player.method_24515(), here.get(0).method_24515());
        tick(5);
        // Five more ticks bring no second Herobrine while one is close.
        assertEquals(1, owned(world).size());

        // At x 100.5 it is over 64 blocks away, so the next tick discards it and spawns one at the
        // player again.
        here.get(0).method_5814(100.5, 64, 0.5);
        tick(1);
        assertEquals(List.of(player.method_24515()), owned(world).stream().map(class_1297::method_24515).toList());
    }

    @Test
    void aurasDeflectProjectilesPushMobsAwayAndKillWhatTouchesUntilWeak() {
        useScroll();
        chat("deflect");
        chat("fear");
        assertFalse(chat("thorns"));
        // Measured from the player at (0.5, 0.5): near is 3 along x and 4 along z, so 5 in all;
        // far is 30 away; touching is 0.5 away.
        class_1308 near = cowAt(3.5, 4.5), far = cowAt(30.5, 0.5), touching = cowAt(0.5, 1.0);
        class_1687 skull = new class_1687(world, far, new class_243(0, 0, -1));
        skull.method_5814(0.5, 64.5, 1.2);
        world.method_8649(skull);
        tick(1);
        class_243 push = near.method_18798();
        // Fear pushes along the unit direction away from the player times 0.3, plus 0.1 up: 3/5 ×
        // 0.3 gives 0.18 and 4/5 × 0.3 gives 0.24.
        assertEquals(0.18, push.field_1352, 1e-9);
        assertEquals(0.1, push.field_1351, 1e-9);
        assertEquals(0.24, push.field_1350, 1e-9);
        // At 30 blocks the far cow is out of reach, and its velocity is still the ZERO instance.
        assertSame(class_243.ZERO, far.method_18798());
        // Thorns removed the cow standing against the player.
        assertFalse(world.entities.contains(touching));
        // The player's own Herobrine is not pushed by fear.
        assertSame(class_243.ZERO, owned(world).get(0).method_18798());
        // Deflect turned the skull from -1 to +1 along z and made the player its owner; it sits at
        // z 1.4 after starting at 1.2.
        assertEquals(1, skull.method_18798().field_1350);
        assertSame(player, skull.owner);
        assertEquals(1.4, skull.method_23321(), 1e-9);
        class_1687 own = new class_1687(world, player, new class_243(0, 0, 1));
        own.method_5814(0.5, 64.5, 0.8);
        world.method_8649(own);
        tick(1);
        // A projectile the player owns keeps its course.
        assertEquals(1, own.method_18798().field_1350);

        player.method_6092(new class_1293(class_1294.field_5904, 100, 1));
        // weak clears the player's effects, including the one just given, and it removes the
        // ThornsKill key.
        assertFalse(chat("weak"));
        assertTrue(player.effects.isEmpty());
        assertFalse(data().method_10545("ThornsKill"));
        class_1308 cow = cowAt(0.5, 1.0);
        tick(1);
        // With thorns cleared, a touching cow lives through a tick.
        assertTrue(cow.method_5805());
    }

    @Test
    void juggernautBreaksTheTwoBlocksAheadOnlyWhileSprintingFast() {
        useScroll();
        assertFalse(chat("juggernaut"));
        // Juggernaut grants field_5904 for 6000 ticks at amplifier 4, the same span the tags last
        // in the expiry test.
        assertEquals(new class_1293(class_1294.field_5904, 6000, 4), player.effects.get(class_1294.field_5904));
        class_2338 foot = new class_2338(0, 64, 1), head = foot.method_10084();
        world.method_8501(foot, STONE);
        world.method_8501(head, BEDROCK);
        // Moving at 0.3 without sprinting, then sprinting at 0.2, both leave the foot block as
        // stone; only sprinting at 0.3 breaks it.
        player.method_18800(0, 0, 0.3);
        tick(1);
        sprint(0.2);
        tick(1);
        assertEquals(STONE, state(foot));
        sprint(0.3);
        tick(1);
        assertTrue(state(foot).method_26215());
        // The bedrock head block ahead stays, while the foot block is cleared.
        assertEquals(BEDROCK, state(head));
    }

    @Test
    void juggernaut2BreaksThe3x3x2AheadWhileSprintingButNeverBedrock() {
        useScroll();
        assertFalse(chat("juggernaut2"));
        assertTrue(data().method_10577("Juggernaut2").orElse(false));
        // Fills 36 stone blocks: x -1..1, y 64..66, z 0..3.
        for (class_2338 p : class_2338.method_10094(-1, 64, 0, 1, 66, 3)) world.method_8501(p, STONE);
        world.method_8501(new class_2338(1, 65, 2), BEDROCK);
        tick(1);
        // Juggernaut2 still needs sprinting, so standing still breaks nothing.
        assertEquals(STONE, state(new class_2338(0, 64, 1)));
        sprint(0);
        tick(1);
        int air = 0;
        for (class_2338 p : class_2338.method_10094(-1, 64, 0, 1, 66, 3)) if (state(p).method_26215()) air++;
        // The broken region is x -1..1, y 64..65, z 0..2; its 3 × 2 × 3 = 18 positions minus the
        // one bedrock give 17, and the checks at y 66 and z 3 fix its edges.
        assertEquals(17, air);
        assertTrue(state(new class_2338(0, 65, 1)).method_26215());
        assertEquals(BEDROCK, state(new class_2338(1, 65, 2)));
        assertEquals(STONE, state(new class_2338(0, 66, 1)));
        assertEquals(STONE, state(new class_2338(0, 64, 3)));
    }

    @Test
    void juggernautTagsExpireAfter6000Ticks() {
        useScroll();
        chat("juggernaut");
        tick(5999);
        assertTrue(data().method_10545("HerobrineJuggernaut"));
        tick(1);
        // At tick 6000 both HerobrineJuggernaut and JuggernautEnd are gone, and a sprint that
        // broke blocks before no longer does.
        assertFalse(data().method_10545("HerobrineJuggernaut"));
        assertFalse(data().method_10545("JuggernautEnd"));
        class_2338 foot = new class_2338(0, 64, 1);
        world.method_8501(foot, STONE);
        sprint(0.3);
        tick(1);
        assertEquals(STONE, state(foot));
    }

    @Test
    void powerCancelsDamageWithFlightAndPowerDownClearsTheModeKeys() {
        useScroll();
        chat("skulls");
        chat("mine");
        chat("juggernaut2");
        // Set by hand so that power down can be shown to clear it.
        data().method_10544("LastShootTime", 1L);
        assertFalse(chat("power"));
        assertFalse(hurt(HIT));
        assertFalse(hurt(BOOM));
        assertEquals(20, player.health);
        // Power turns on both of these ability flags, which is the flight it grants.
        assertTrue(player.method_31549().field_7478 && player.method_31549().field_7479);

        assertFalse(chat("power down"));
        // power down removes the power key along with every mode key chosen before it.
        for (String key : List.of("HerobrinePower", "ShootMode", "MineMode", "Mine2Mode", "Juggernaut2", "LastShootTime")) {
            assertFalse(data().method_10545(key), key);
        }
        assertFalse(player.method_31549().field_7478 || player.method_31549().field_7479);
        assertEquals("Power mode disabled", lastMessage());
        assertTrue(hurt(HIT));
        assertEquals(15, player.health);
    }

    @Test
    void powerDownInCreativeKeepsFlight() {
        useScroll();
        // With the game mode set here, power down drops the key but leaves both ability flags on,
        // unlike in the previous test.
        player.method_7336(class_1934.field_9220);
        chat("power");
        chat("power down");
        assertFalse(data().method_10545("HerobrinePower"));
        assertTrue(player.method_31549().field_7478 && player.method_31549().field_7479);
    }

    @Test
    void nukeDropsFiftyLitTntAndOnlyExplosionDamageIsCancelled() {
        useScroll();
        assertFalse(chat("nuke"));
        assertEquals("NUCLEAR STRIKE INCOMING!", lastMessage());
        List<class_1541> tnt = world.method_8390(class_1541.class, new class_238(player.method_24515()).method_1014(50), e -> true);
        assertEquals(50, tnt.size());
        for (class_1541 t : tnt) {
            // Each TNT is 20 above the player's y of 64, has fuse 40, and lies within 10 blocks of
            // x and z 0.5.
            assertEquals(84, t.method_23318());
            assertEquals(40, t.fuse);
            assertTrue(Math.abs(t.method_23317() - 0.5) <= 10 && Math.abs(t.method_23321() - 0.5) <= 10);
        }
        // Explosion damage is cancelled, but generic damage still lands.
        assertFalse(hurt(BOOM));
        assertEquals(20, player.health);
        assertTrue(hurt(HIT));
        assertEquals(15, player.health);
    }

    @Test
    void tntImmunityEndsAfter600TicksAndItsTagsGoAtTheNextDamage() {
        useScroll();
        chat("nuke");
        tick(599);
        // At tick 599 explosions are still cancelled.
        assertFalse(hurt(BOOM));
        tick(1);
        assertTrue(data().method_10545("TNTImmune"));
        // At tick 600 the TNTImmune key is still there, yet the explosion lands; that damage
        // removes both TNTImmune and TNTImmuneEnd.
        assertTrue(hurt(BOOM));
        assertEquals(15, player.health);
        assertFalse(data().method_10545("TNTImmune"));
        assertFalse(data().method_10545("TNTImmuneEnd"));
    }

    @Test
    void playerFlagsStayWithThePlayerThroughRespawnAndSavedData() {
        useScroll();
        chat("deflect");
        class_3222 alex = server.addPlayer("Alex");
        // A second player starts without the first player's flag.
        assertFalse(PlayerDataHelper.getData(alex).method_10545("Deflect"));
        player.method_64397(world, HIT, 100);
        assertFalse(player.method_5805());
        // The flag must carry over to the respawned player object.
        class_3222 respawned = server.respawn(player);
        assertTrue(PlayerDataHelper.getData(respawned).method_10577("Deflect").orElse(false));

        class_3222 loaded = new class_3222(world, "Steve");
        // A save and load into a fresh player keeps both Deflect and HerobrineActive.
        loaded.method_5651(respawned.method_5647(new class_2487()));
        class_2487 read = PlayerDataHelper.getData(loaded);
        assertTrue(read.method_10577("Deflect").orElse(false));
        assertTrue(read.method_10577("HerobrineActive").orElse(false));
    }

    @Test
    void chatSpawnsAReplacementHerobrineWithTheSavedFollowState() {
        useScroll();
        chat("follow");
        // The Herobrine is removed with method_31472; the next command line, here day, spawns a
        // new one at the player with the saved HerobrineFollow value.
        owned(world).get(0).method_31472();
        assertFalse(chat("day"));
        List<HerobrineEntity> hbs = owned(world);
        assertEquals(1, hbs.size());
        assertTrue(hbs.get(0).isFollowing());
        assertEquals(player.method_24515(), hbs.get(0).method_24515());

        chat("stay");
        hbs.get(0).method_31472();
        chat("day");
        // After stay, the replacement comes back not following.
        assertFalse(owned(world).get(0).isFollowing());
    }
}
