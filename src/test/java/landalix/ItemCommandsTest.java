/*
 * Tests the scroll's chat commands that act on items, the inventory, the player and nearby blocks,
 * each test starting from a fresh host and a used scroll. Helpers count an item across all
 * inventory slots, map a stack's enchantments to id and level, register a block together with a
 * block item, and put a stack in the main hand. Assertions read blocks, slots, effects, game rules
 * and entities back from the host and compare each command's last chat reply, refusal messages
 * included.
 */
package landalix;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;

import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

import org.junit.jupiter.api.Test;

class ItemCommandsTest extends HostTest {
    static final class_1792 SCROLL = FlameboundHerobrineScroll.SCROLL_ITEM;

    class_1661 inv() {
        return player.method_31548();
    }

    int count(class_1792 item) {
        // Counts are summed over every slot, so items spread across stacks still add up; for
        // example clone turns 5 into 10, and stack then adds 64 for a total of 74.
        return Arrays.stream(inv().slots).filter(s -> !s.method_7960() && s.item == item).mapToInt(s -> s.count).sum();
    }

    Map<String, Integer> levels(class_1799 stack) {
        return stack.enchantments.levels.entrySet().stream().collect(Collectors.toMap(e -> e.getKey().method_55840(), Map.Entry::getValue));
    }

    class_2248 ore(String id) {
        class_2248 block = new class_2248(id);
        // The block item is built only for its side effect and then discarded; the extract check
        // later compares the drop with iron.method_8389().
        new class_1747(block, new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", id))));
        return block;
    }

    void hold(class_1792 item, int count) {
        player.method_6122(class_1268.field_5808, new class_1799(item, count));
    }

    @Test
    void scrollAlwaysGlintsAndItsTooltipHasLangLinesPlusTwoWhenAdvanced() throws Exception {
        assertTrue(SCROLL.method_7886(new class_1799(SCROLL)));
        String json = new String(getClass().getResourceAsStream("/assets/flamebound-herobrine-scroll-4byn2bol/lang/en_us.json").readAllBytes());
        Map<String, String> lang = new HashMap<>();
        // The regex pulls every "key": "value" pair out of the language file without a JSON
        // parser.
        Matcher m = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        while (m.find()) lang.put(m.group(1), m.group(2));

        List<class_2561> basic = new ArrayList<>(), advanced = new ArrayList<>();
        SCROLL.method_67187(new class_1799(SCROLL), null, null, basic::add, () -> false);
        SCROLL.method_67187(new class_1799(SCROLL), null, null, advanced::add, () -> true);
        // Normally there are three lines, each a translatable key with non-empty text in the lang
        // file; the advanced view adds two more after the same three.
        assertEquals(3, basic.size());
        for (class_2561 line : basic) {
            assertTrue(((class_5250) line).translatable);
            assertFalse(lang.getOrDefault(line.getString(), "").isEmpty(), line.getString());
        }
        assertEquals(5, advanced.size());
        assertEquals(basic.stream().map(class_2561::getString).toList(), advanced.subList(0, 3).stream().map(class_2561::getString).toList());
    }

    @Test
    void veinmineEraseHoleFillAndExtractWorkDownTheLookedAtColumn() {
        useScroll();
        class_2248 vein = new class_2248("coal_ore");
        // Three of the ore blocks touch, at (0,63,0), (1,63,0) and (1,62,0), while (3,63,0) stands
        // apart, so veinmine must report 3 and leave the last one.
        for (class_2338 p : List.of(new class_2338(0, 63, 0), new class_2338(1, 63, 0), new class_2338(1, 62, 0), new class_2338(3, 63, 0)))
            world.method_8501(p, vein.method_9564());
        // lookDown aims at (0,63,0), the first ore block.
        lookDown();
        assertFalse(chat("veinmine"));
        assertEquals("Veinmined 3 blocks", lastMessage());
        assertTrue(state(new class_2338(1, 62, 0)).method_26215());
        assertSame(vein, state(new class_2338(3, 63, 0)).method_26204());

        chat("erase");
        // erase clears the block below the one veinmine removed.
        assertTrue(state(new class_2338(0, 62, 0)).method_26215());
        chat("hole");
        // After hole, (0,0,0) is air, (0,-39,0) holds water and (0,-40,0) is still field_10340, so
        // the hole stops above y -40.
        assertTrue(state(new class_2338(0, 0, 0)).method_26215());
        assertSame(class_2246.field_10382, state(new class_2338(0, -39, 0)).method_26204());
        assertSame(class_2246.field_10340, state(new class_2338(0, -40, 0)).method_26204());

        hold(class_1802.field_8494, 5);
        chat("fill");
        assertEquals("Hole filled below you", lastMessage());
        // fill places the held block at y 63, 0 and -39, yet the hand still holds five, so filling
        // does not use up the held stack.
        for (int y : new int[] {63, 0, -39}) assertSame(class_2246.field_10205, state(new class_2338(0, y, 0)).method_26204());
        assertEquals(5, player.method_6047().count);

        class_2248 iron = ore("iron_ore");
        world.method_8501(lookDown(), iron.method_9564());
        chat("extract");
        assertEquals("Extracted ore", lastMessage());
        // extract replaces the ore with field_10340 and drops the ore's item within 2 blocks of
        // the player.
        assertSame(class_2246.field_10340, state(lookDown()).method_26204());
        class_1542 drop = world.method_8390(class_1542.class, player.method_5829().method_1014(2), e -> true).get(0);
        assertSame(iron.method_8389(), drop.stack.item);
    }

    @Test
    void miningCommandsRefuseWrongTargetsAndHands() {
        useScroll();
        lookDown();
        chat("extract");
        // lookDown hits ground that is not an ore, so extract refuses.
        assertEquals("Look at an ore block", lastMessage());
        chat("fill");
        assertEquals("Hold a block to fill with", lastMessage());
        hold(class_1802.field_27070, 1);
        chat("fill");
        assertEquals("Held item is not a block", lastMessage());
        assertSame(class_2246.field_10340, state(new class_2338(0, 63, 0)).method_26204());
        // Looking straight up finds no block in range, so veinmine refuses.
        player.pitch = -90;
        chat("veinmine");
        assertEquals("No block in range", lastMessage());
    }

    @Test
    void itemCommandsGiveTheirStacks() {
        useScroll();
        hold(class_1802.field_8603, 5);
        chat("clone");
        assertEquals(10, count(class_1802.field_8603));
        chat("stack");
        assertEquals(74, count(class_1802.field_8603));

        // Each command is taken as a command and not broadcast; the map below gives the count each
        // one leaves in the inventory.
        for (String c : List.of("oak", "iron", "hungry", "redstone", "beacon", "zoom", "tools", "armory", "scroll", "fly")) assertFalse(chat(c), c);
        Map<class_1792, Integer> expected = Map.of(class_1802.field_8583, 64, class_1802.field_8773, 64, class_1802.field_8176, 64,
            class_1802.field_8793, 64, class_1802.field_8668, 1, class_1802.field_27070, 1, class_1802.field_8107, 64,
            SCROLL, 1, class_1802.field_8833, 1, class_1802.field_8639, 64);
        expected.forEach((item, n) -> assertEquals(n, count(item), item.path()));
        for (class_1792 tool : List.of(class_1802.field_22024, class_1802.field_22023, class_1802.field_22026, class_1802.field_22025,
                class_1802.field_22027, class_1802.field_22028, class_1802.field_22029, class_1802.field_22030,
                class_1802.field_22022, class_1802.field_8547, class_1802.field_49814, class_1802.field_8102))
            assertEquals(1, count(tool), tool.path());
        // One of these commands also sets the player's vertical velocity to 5.0 and the field_6037
        // flag.
        assertEquals(5.0, player.method_18798().field_1351);
        assertTrue(player.field_6037);

        world.method_8501(lookDown(), class_2246.field_10205.method_9564());
        // give hands over 64 of the item for the looked-at block.
        chat("give");
        assertEquals(64, count(class_1802.field_8494));
        assertTrue(lastMessage().startsWith("Given 64 "), lastMessage());
    }

    @Test
    void giveCloneAndStackRefuseWhatTheyCannotCopy() {
        useScroll();
        world.method_8501(lookDown(), class_2246.field_10036.method_9564());
        chat("give");
        // The block at the look target cannot be given, and with an empty hand clone and stack
        // refuse too, so every slot stays empty.
        assertEquals("That block cannot be obtained", lastMessage());
        chat("clone");
        assertEquals("You are not holding anything to clone", lastMessage());
        chat("stack");
        assertEquals("Hold an item to stack", lastMessage());
        assertTrue(Arrays.stream(inv().slots).allMatch(class_1799::method_7960));
    }

    @Test
    void mendEnchantDestroyAndClearWorkOnHandHotbarAndInventory() {
        useScroll();
        class_1799 sword = new class_1799(class_1802.field_22022);
        sword.damage = 100;
        player.method_6122(class_1268.field_5808, sword);
        chat("mend");
        // mend resets the damage from 100 to 0 on the same stack object, which is changed in
        // place.
        assertEquals(0, sword.damage);
        chat("enchant");
        assertEquals("Item super-enchanted!", lastMessage());
        // Only the enchantments that the host's registry reports as fitting a sword are added,
        // each at its top level.
        assertEquals(Map.of("minecraft:sharpness", 5, "minecraft:unbreaking", 3), levels(sword));

        class_1799 pick = new class_1799(class_1802.field_22024), beacon = new class_1799(class_1802.field_8668);
        inv().slots[5] = pick;
        inv().slots[9] = beacon;
        // Vanilla hotbar slots are 0–8, so slot 5 is in the hotbar, slot 9 is the first slot past
        // it, and slot 40 is outside both; destroy all later empties slot 5 but keeps 9 and 40.
        inv().slots[40] = new class_1799(class_1802.field_27070);
        chat("enchant all");
        assertEquals("Everything that could be was enchanted", lastMessage());
        assertEquals(Map.of("minecraft:efficiency", 5, "minecraft:unbreaking", 3), levels(pick));
        // The beacon is neither enchantable nor enchanted, so canEnchant rejects it and it stays
        // bare.
        assertTrue(levels(beacon).isEmpty());

        chat("destroy");
        assertTrue(player.method_6047().method_7960());
        assertSame(pick, inv().slots[5]);
        chat("destroy all");
        assertTrue(inv().slots[5].method_7960());
        assertSame(beacon, inv().slots[9]);
        assertFalse(inv().slots[40].method_7960());
        chat("clear");
        assertTrue(Arrays.stream(inv().slots).allMatch(class_1799::method_7960));
        assertEquals("Inventory cleared", lastMessage());
    }

    @Test
    void inventoryCommandsRefuseEmptyOrUnfitItems() {
        useScroll();
        Map<String, String> refusals = new LinkedHashMap<>();
        refusals.put("mend", "No item to mend");
        refusals.put("enchant", "Hold an item to enchant");
        refusals.put("destroy", "No item to destroy");
        refusals.forEach((c, msg) -> {
            chat(c);
            assertEquals(msg, lastMessage(), c);
        });

        hold(class_1802.field_8668, 1);
        chat("mend");
        assertEquals("Item cannot be repaired", lastMessage());
        chat("enchant");
        assertEquals("That item cannot be enchanted", lastMessage());
        chat("enchant all");
        assertEquals("Nothing in your inventory could be enchanted", lastMessage());
        // Once the held beacon carries an enchantment, canEnchant lets it through, but no registry
        // entry fits it, so the reply differs from the one for a bare beacon.
        class_6880<class_1887> sharpness = world.method_30349().method_30530(class_7924.field_41265).method_42017().findFirst().get();
        player.method_6047().method_7978(sharpness, 5);
        chat("enchant");
        assertEquals("No compatible enchantments found", lastMessage());
    }

    @Test
    void playerStateCommandsSetEffectsRulesModesAndLevels() {
        useScroll();
        chat("nightvision");
        assertEquals(Set.of("night_vision"), player.effects.keySet());
        player.effects.clear();
        chat("nv");
        // nv acts as a short form of nightvision, and the effect lasts 6000 ticks.
        assertEquals(6000, player.effects.get("night_vision").duration());
        chat("buff");
        assertEquals(13, player.effects.size());
        assertEquals(new class_1293("speed", 6000, 2), player.effects.get("speed"));
        assertEquals(200, player.effects.get("saturation").duration());

        chat("keepinventory");
        assertTrue(server.gameRules.method_20746(class_1928.field_19389).value);

        player.method_7336(class_1934.field_9220);
        chat("ghost");
        assertSame(class_1934.field_9219, player.field_13974.method_14257());
        chat("reform");
        assertSame(class_1934.field_9220, player.field_13974.method_14257());
        chat("survival");
        assertSame(class_1934.field_9215, player.field_13974.method_14257());

        // Levels build on each other from 0: +1, +10, +100 and +500 give 1, 11, 111 and 611.
        int[] after = {1, 11, 111, 611};
        String[] commands = {"level up", "level up2", "level up3", "level up4"};
        for (int i = 0; i < 4; i++) {
            assertFalse(chat(commands[i]));
            assertEquals(after[i], player.experienceLevel, commands[i]);
        }
    }

    @Test
    void magnetRichesAndGrowActOnTheWorldAround() throws Exception {
        useScroll();
        class_1542 far = new class_1542(world, 10.5, 64, 0.5, new class_1799(class_1802.field_8107)), near = new class_1542(world, 1.2, 64, 0.5, new class_1799(class_1802.field_8107));
        world.method_8649(far);
        world.method_8649(near);
        chat("magnet");
        // The far item at x 10.5 is pulled toward the player at x 0.5 with an x velocity of -1.2,
        // while the near item at 1.2 is moved right onto the player.
        assertEquals(-1.2, far.method_18798().field_1352, 1e-9);
        assertEquals(0, player.method_19538().method_1020(near.method_19538()).method_1033(), 1e-9);
        assertEquals(0, far.pickupDelay);

        chat("make me rich");
        assertEquals("MAKE IT RAIN!", lastMessage());
        // The rain waits just over a second of real time, and then one tick spawns the falling
        // blocks in threes, all at y 84, which is 20 above the player.
        Thread.sleep(1100);
        tick(1);
        List<class_1540> falling = world.method_8390(class_1540.class, player.method_5829().method_1014(30), e -> true);
        assertTrue(falling.size() >= 3 && falling.size() % 3 == 0, "" + falling.size());
        for (class_1540 f : falling) {
            assertTrue(Set.of(class_2246.field_10205, class_2246.field_10201, class_2246.field_10234).contains(f.blockState.method_26204()));
            assertEquals(84, f.method_23318());
        }

        class_2248 wheat = new class_2302("wheat"), sapling = new class_2473("oak_sapling"), stem = new class_2513("pumpkin_stem"), bush = new class_3830("sweet_berry_bush"), beetroots = new class_2190("beetroots");
        class_2338 w = new class_2338(2, 64, 0), ripe = new class_2338(3, 64, 0), s = new class_2338(4, 64, 0), st = new class_2338(5, 64, 0), b = new class_2338(6, 64, 0), beet = new class_2338(7, 64, 0);
        world.method_8501(w, wheat.method_9564());
        world.method_8501(ripe, wheat.method_9564().method_11657(class_2302.field_10835, 7));
        world.method_8501(s, sapling.method_9564());
        world.method_8501(st, stem.method_9564());
        world.method_8501(b, bush.method_9564());
        world.method_8501(beet, beetroots.method_9564());
        chat("grow");
        // Five of the six plants count; the wheat already at age 7 does not.
        assertEquals("Grew 5 plants", lastMessage());
        assertEquals(3, state(beet).method_11654(class_2190.field_9962));
        // Crops jump straight to their top age, wheat 7 and beetroots 3, while the sapling and the
        // stem advance one stage and the berry bush reaches 3.
        assertEquals(7, state(w).method_11654(class_2302.field_10835));
        assertEquals(1, state(s).method_11654(class_2473.STAGE));
        assertEquals(1, state(st).method_11654(class_2513.AGE));
        assertEquals(3, state(b).method_11654(class_3830.field_17000));
    }
}
