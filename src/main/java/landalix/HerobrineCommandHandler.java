/*
 * Turns a player's chat-style message into one of many world, inventory and player actions, but
 * only for a player who has an active Herobrine companion. handleCommand first finds that player's
 * Herobrine entity, or spawns one when the stored HerobrineActive flag is set, and returns false
 * when neither applies. It then matches the lowercased, trimmed message against fixed phrases,
 * runs the matching private helper and returns true for every recognised phrase. Per-player state
 * such as flags, markers, the cage centre, the saved game mode and mode switches is read as a
 * compound from PlayerDataHelper, changed, and passed back to saveData. Many actions aim at the
 * block found by getTargetBlock's long ray, and two of them schedule delayed work that is handed
 * back to the server thread.
 */
package landalix;

import landalix.entity.HerobrineEntity;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1439;
import net.minecraft.class_1451;
import net.minecraft.class_1453;
import net.minecraft.class_1493;
import net.minecraft.class_1538;
import net.minecraft.class_1540;
import net.minecraft.class_1541;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1928;
import net.minecraft.class_1934;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2333;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2473;
import net.minecraft.class_2487;
import net.minecraft.class_2513;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3486;
import net.minecraft.class_3730;
import net.minecraft.class_3830;
import net.minecraft.class_3922;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class HerobrineCommandHandler {
    /**
     * Returns true when the message was one of the phrases below and its action ran. Returns false
     * for an unrecognised phrase, or when the player has no Herobrine entity and no active flag.
     */
    public static boolean handleCommand(class_3222 player, String message) {

        // toLowerCase uses the default locale and trim strips only the two ends. So "Level Up "
        // becomes "level up" and matches, but "kill  all" with a double inner space matches no
        // case.
        String lowerMessage = message.toLowerCase().trim();
        // Every world action below runs in the world the player is in right now, not in the world
        // where a marker or cage was saved.
        class_3218 world = player.method_51469();

        // Find or create Herobrine entity for this player
        HerobrineEntity herobrine = findPlayerHerobrine(player, world);
        // The lookup runs before the switch. An active player with no Herobrine found therefore
        // gets a new one even for a message that turns out to be unrecognised, and the method
        // still returns false for that message at the end.
        if (herobrine == null) {
            class_2487 pdata = PlayerDataHelper.getData(player);
            // A missing HerobrineActive key counts as false, so the method stops here before any
            // command is matched.
            if (!pdata.method_10577("HerobrineActive").orElse(false)) return false;
            herobrine = new HerobrineEntity(FlameboundHerobrineScroll.HEROBRINE_ENTITY_TYPE, world);
            // The new entity is placed at the player's exact coordinates and bound to the player.
            // It inherits the saved HerobrineFollow setting, which defaults to not following.
            herobrine.method_5814(player.method_23317(), player.method_23318(), player.method_23321());
            herobrine.setOwner(player);
            herobrine.setFollowing(pdata.method_10577("HerobrineFollow").orElse(false));
            world.method_8649(herobrine);
        }

        // String switch with exact equality on the whole message. Phrases that share words, such
        // as "kill" and "kill all", or "destroy" and "destroy all", are separate cases.
        switch (lowerMessage) {
            case "end" -> {
                createEndPortal(player, world);
                return true;
            }
            case "nether" -> {
                createNetherPortal(player, world);
                return true;
            }
            case "kill" -> {
                killNearestMob(player, world);
                return true;
            }
            case "enough" -> {
                // herobrine is never null here, because the block above spawns one when none is
                // found. If it was spawned just now for this message, it is removed again at once.
                removeHerobrine(player, herobrine);
                return true;
            }
            case "despawn" -> {
                despawnMobs(player, world);
                return true;
            }
            case "grow" -> {
                growCrops(player, world);
                return true;
            }
            case "keepinventory" -> {
                // The flag is saved in the player's data and the world's rule is also switched on
                // for the whole server. No case in this switch turns either of them off again.
                class_2487 nbt = PlayerDataHelper.getData(player);
                nbt.method_10556("KeepInventory", true);
                PlayerDataHelper.saveData(player, nbt);
                player.method_51469().method_64395().method_20746(class_1928.field_19389).method_20758(true, player.method_5682());
                player.method_7353(class_2561.method_43470("KeepInventory enabled").method_27692(class_124.field_1065), false);
                return true;
            }
            case "extract" -> {
                extractOre(player, world);
                return true;
            }
            case "buff" -> {
                giveAllPositiveEffects(player);
                return true;
            }
            case "army" -> {
                summonIronGolemArmy(player, world);
                return true;
            }
            case "juggernaut" -> {
                activateJuggernaut(player);
                return true;
            }
            case "armory" -> {
                givePlayerArmory(player);
                return true;
            }
            case "bunker" -> {
                createBedrockCage(player, world);
                return true;
            }
            case "safe" -> {
                removeBedrockCage(player, world);
                return true;
            }
            case "set marker 1" -> {
                setMarker(player, 1);
                return true;
            }
            case "marker 1" -> {
                teleportToMarker(player, 1);
                return true;
            }
            case "set marker 2" -> {
                setMarker(player, 2);
                return true;
            }
            case "marker 2" -> {
                teleportToMarker(player, 2);
                return true;
            }
            case "set marker 3" -> {
                setMarker(player, 3);
                return true;
            }
            case "marker 3" -> {
                teleportToMarker(player, 3);
                return true;
            }
            case "nuke" -> {
                spawnTNTRain(player, world);
                return true;
            }
            case "spawn" -> {
                teleportToSpawn(player);
                return true;
            }
            case "mlg" -> {
                createMLGWater(player, world);
                return true;
            }
            case "kill all" -> {
                killAllNearbyMobs(player, world);
                return true;
            }
            case "reveal" -> {
                revealAllMobs(player, world);
                return true;
            }
            case "desert" -> {
                teleportToBiome(player, class_1972.field_9424);
                return true;
            }
            case "swamp" -> {
                teleportToBiome(player, class_1972.field_9471);
                return true;
            }
            case "plains" -> {
                teleportToBiome(player, class_1972.field_9451);
                return true;
            }
            case "mountains" -> {
                teleportToBiome(player, class_1972.field_35116);
                return true;
            }
            case "savanna" -> {
                teleportToBiome(player, class_1972.field_9449);
                return true;
            }
            case "jungle" -> {
                teleportToBiome(player, class_1972.field_9417);
                return true;
            }
            case "badlands" -> {
                teleportToBiome(player, class_1972.field_9415);
                return true;
            }
            case "mushroom" -> {
                teleportToBiome(player, class_1972.field_9462);
                return true;
            }
            case "pale garden" -> {
                teleportToBiome(player, class_1972.field_55052);
                return true;
            }
            case "ocean" -> {
                teleportToBiome(player, class_1972.field_9423);
                return true;
            }
            case "rain" -> {
                // Rain and clear sky pass mirrored arguments: (0, 6000, true, false) here and
                // (6000, 0, false, false) for clear sky.
                world.method_27910(0, 6000, true, false);
                player.method_7353(class_2561.method_43470("Weather set to rain").method_27692(class_124.field_1075), false);
                return true;
            }
            case "clear sky" -> {
                world.method_27910(6000, 0, false, false);
                player.method_7353(class_2561.method_43470("Weather cleared").method_27692(class_124.field_1054), false);
                return true;
            }
            case "make me rich" -> {
                makeItRainRiches(player, world);
                return true;
            }
            case "set up camp" -> {
                setupCamp(player, world);
                return true;
            }
            case "night" -> {
                // A fixed value is written whatever the current time is: 13000 for night, 1000 for
                // day.
                world.method_29199(13000);
                player.method_7353(class_2561.method_43470("Time set to night").method_27692(class_124.field_1058), false);
                return true;
            }
            case "day" -> {
                world.method_29199(1000);
                player.method_7353(class_2561.method_43470("Time set to day").method_27692(class_124.field_1065), false);
                return true;
            }
            case "smite" -> {
                smiteNearbyMobs(player, world);
                return true;
            }
            case "fly" -> {
                launchPlayerAndGiveElytra(player);
                return true;
            }
            case "oak" -> {
                // Each of the wood and material cases adds one new stack of 64 of a fixed item.
                // Nothing checks for free space in the inventory first.
                player.method_7270(new class_1799(class_1802.field_8583, 64));
                return true;
            }
            case "spruce" -> {
                player.method_7270(new class_1799(class_1802.field_8684, 64));
                return true;
            }
            case "birch" -> {
                player.method_7270(new class_1799(class_1802.field_8170, 64));
                return true;
            }
            case "jungle wood" -> {
                player.method_7270(new class_1799(class_1802.field_8125, 64));
                return true;
            }
            case "acacia" -> {
                player.method_7270(new class_1799(class_1802.field_8820, 64));
                return true;
            }
            case "dark oak" -> {
                player.method_7270(new class_1799(class_1802.field_8652, 64));
                return true;
            }
            case "mangrove" -> {
                player.method_7270(new class_1799(class_1802.field_37512, 64));
                return true;
            }
            case "cherry" -> {
                player.method_7270(new class_1799(class_1802.field_42692, 64));
                return true;
            }
            case "crimson" -> {
                player.method_7270(new class_1799(class_1802.field_21981, 64));
                return true;
            }
            case "warped" -> {
                player.method_7270(new class_1799(class_1802.field_21982, 64));
                return true;
            }
            case "bamboo" -> {
                player.method_7270(new class_1799(class_1802.field_41066, 64));
                return true;
            }
            case "pale oak" -> {
                player.method_7270(new class_1799(class_1802.field_54603, 64));
                return true;
            }
            case "iron" -> {
                player.method_7270(new class_1799(class_1802.field_8773, 64));
                return true;
            }
            case "coal" -> {
                player.method_7270(new class_1799(class_1802.field_8797, 64));
                return true;
            }
            case "emerald" -> {
                player.method_7270(new class_1799(class_1802.field_8733, 64));
                return true;
            }
            case "diamond" -> {
                player.method_7270(new class_1799(class_1802.field_8603, 64));
                return true;
            }
            case "gold" -> {
                player.method_7270(new class_1799(class_1802.field_8494, 64));
                return true;
            }
            case "copper" -> {
                player.method_7270(new class_1799(class_1802.field_27071, 64));
                return true;
            }
            case "netherite" -> {
                player.method_7270(new class_1799(class_1802.field_22018, 64));
                return true;
            }
            case "hungry" -> {
                player.method_7270(new class_1799(class_1802.field_8176, 64));
                return true;
            }
            case "hungry for vegan" -> {
                player.method_7270(new class_1799(class_1802.field_8497, 64));
                return true;
            }
            case "mend" -> {
                mendHeldItem(player);
                return true;
            }
            case "dance party!" -> {
                createDanceParty(player, world);
                return true;
            }
            case "happy fun time!" -> {
                summonPets(player, world);
                return true;
            }
            case "craft" -> {
                placeCraftingTable(player, world);
                return true;
            }
            case "freeze" -> {
                freezeWorld(player, world);
                return true;
            }
            case "follow" -> {
                // The follow state is set on the live entity and also saved. A Herobrine respawned
                // at the top of this method then starts with the same setting.
                herobrine.setFollowing(true);
                class_2487 nbt = PlayerDataHelper.getData(player);
                nbt.method_10556("HerobrineFollow", true);
                PlayerDataHelper.saveData(player, nbt);
                player.method_7353(class_2561.method_43470("Herobrine is now following you").method_27692(class_124.field_1079), false);
                return true;
            }
            case "stay" -> {
                // Mirror of "follow": the live entity is updated and false is saved, so a later
                // respawn also stays.
                herobrine.setFollowing(false);
                class_2487 nbt = PlayerDataHelper.getData(player);
                nbt.method_10556("HerobrineFollow", false);
                PlayerDataHelper.saveData(player, nbt);
                player.method_7353(class_2561.method_43470("Herobrine will stay here").method_27692(class_124.field_1080), false);
                return true;
            }
            case "up" -> {
                launchNearbyMobs(player, world);
                return true;
            }
            case "ghost" -> {
                enterSpectatorMode(player);
                return true;
            }
            case "reform" -> {
                exitSpectatorMode(player);
                return true;
            }
            case "commands" -> {
                listCommands(player, herobrine);
                return true;
            }
            case "destroy" -> {
                destroyHeldItem(player);
                return true;
            }
            case "erase" -> {
                eraseBlock(player, world);
                return true;
            }
            case "magnet" -> {
                magnetItems(player, world);
                return true;
            }
            case "dry" -> {
                dryArea(player, world);
                return true;
            }
            case "enchant" -> {
                enchantHeldItem(player);
                return true;
            }
            case "nightvision", "nv" -> {
                giveNightVision(player);
                return true;
            }
            case "fire" -> {
                igniteArea(player, world);
                return true;
            }
            case "destroy all" -> {
                destroyHotbar(player);
                return true;
            }
            case "cow" -> {
                spawnSpecificEntity(player, world, class_1299.field_6085);
                return true;
            }
            case "pig" -> {
                spawnSpecificEntity(player, world, class_1299.field_6093);
                return true;
            }
            case "chick" -> {
                spawnSpecificEntity(player, world, class_1299.field_6132);
                return true;
            }
            case "sheep" -> {
                spawnSpecificEntity(player, world, class_1299.field_6115);
                return true;
            }
            case "mob" -> {
                spawnRandomPassive(player, world);
                return true;
            }
            case "monster" -> {
                spawnRandomHostile(player, world);
                return true;
            }
            case "zombie" -> {
                spawnSpecificEntity(player, world, class_1299.field_6051);
                return true;
            }
            case "skeleton" -> {
                spawnSpecificEntity(player, world, class_1299.field_6137);
                return true;
            }
            case "slime" -> {
                spawnSpecificEntity(player, world, class_1299.field_6069);
                return true;
            }
            case "creeper" -> {
                spawnSpecificEntity(player, world, class_1299.field_6046);
                return true;
            }
            case "give" -> {
                // getTargetBlock has already told the player when nothing was hit, so a null
                // result returns silently.
                class_2338 targetPos = getTargetBlock(player, world);
                if (targetPos != null) {
                    class_2680 state = world.method_8320(targetPos);
                    // The block's item form is looked up. Blocks whose item is field_8162 are
                    // rejected with the "cannot be obtained" message instead of being given.
                    class_1792 item = state.method_26204().method_8389();
                    if (item != class_1802.field_8162) {
                        player.method_7270(new class_1799(item, 64));
                        player.method_7353(class_2561.method_43470("Given 64 " + item.method_63680().getString()).method_27692(class_124.field_1060), false);
                    } else {
                        player.method_7353(class_2561.method_43470("That block cannot be obtained").method_27692(class_124.field_1061), false);
                    }
                }
                return true;
            }
            case "scroll" -> {
                // Each use adds one more scroll. Nothing limits how many scrolls a player can
                // collect this way.
                player.method_7270(new class_1799(FlameboundHerobrineScroll.SCROLL_ITEM));
                player.method_7353(class_2561.method_43470("Another Herobrine Command Scroll granted").method_27692(class_124.field_1064), false);
                return true;
            }
            case "survival" -> {
                player.method_7336(class_1934.field_9215);
                player.method_7353(class_2561.method_43470("Game mode set to Survival").method_27692(class_124.field_1054), false);
                return true;
            }
            case "redstone" -> {
                player.method_7270(new class_1799(class_1802.field_8793, 64));
                return true;
            }
            case "beacon" -> {
                player.method_7270(new class_1799(class_1802.field_8668));
                return true;
            }
            case "zoom" -> {
                player.method_7270(new class_1799(class_1802.field_27070));
                return true;
            }
            case "clone" -> {
                // The copy keeps the held stack's count and data. The original stays in the hand,
                // so the player ends up with twice as many.
                class_1799 held = player.method_6047();
                if (held.method_7960()) {
                    player.method_7353(class_2561.method_43470("You are not holding anything to clone").method_27692(class_124.field_1061), false);
                } else {
                    player.method_7270(held.method_7972());
                    player.method_7353(class_2561.method_43470("Cloned held item").method_27692(class_124.field_1075), false);
                }
                return true;
            }
            case "veinmine" -> {
                class_2338 startPos = getTargetBlock(player, world);
                if (startPos != null) {
                    class_2680 baseState = world.method_8320(startPos);
                    class_2248 baseBlock = baseState.method_26204();
                    // Air is skipped, so looking at air gives no message and removes nothing.
                    if (!baseState.method_26215()) {
                        // Breadth-first flood over the six face neighbours, limited to blocks of
                        // the same type as the start. visited also records neighbours that turn
                        // out not to match, so each position is read at most once.
                        ArrayDeque<class_2338> queue = new ArrayDeque<>();
                        HashSet<class_2338> visited = new HashSet<>();
                        queue.add(startPos);
                        visited.add(startPos);
                        int removed = 0;
                        // Stops once 4096 blocks have been removed, even if queued matching blocks
                        // remain. Example: a straight line of 5 matching ores gives "Veinmined 5
                        // blocks".
                        int limit = 4096;
                        while (!queue.isEmpty() && removed < limit) {
                            class_2338 p = queue.poll();
                            class_2680 st = world.method_8320(p);
                            // Neighbours are queued only from blocks that matched and were
                            // removed, so the flood never passes through other blocks.
                            if (st.method_26204() == baseBlock) {
                                // Flag 3 is passed on each replacement. Nothing drops, because the
                                // blocks are simply overwritten with air.
                                world.method_8652(p, class_2246.field_10124.method_9564(), 3);
                                removed++;
                                class_2338[] nbrs = new class_2338[]{
                                    p.method_10084(), p.method_10074(), p.method_10095(), p.method_10072(), p.method_10078(), p.method_10067()
                                };
                                for (class_2338 n : nbrs) {
                                    if (!visited.contains(n)) {
                                        visited.add(n);
                                        queue.add(n);
                                    }
                                }
                            }
                        }
                        player.method_7353(class_2561.method_43470("Veinmined " + removed + " blocks").method_27692(class_124.field_1080), false);
                    }
                }
                return true;
            }
            case "clear" -> {
                // Empties every slot index up to the inventory's reported size, not just the
                // hotbar that "destroy all" clears.
                for (int i = 0; i < player.method_31548().method_5439(); i++) player.method_31548().method_5447(i, class_1799.field_8037);
                player.method_7353(class_2561.method_43470("Inventory cleared").method_27692(class_124.field_1079), false);
                return true;
            }
            case "weak" -> {
                // Only ThornsKill is removed from the stored flags. Deflect and Fear stay set, and
                // no code in this file clears them.
                player.method_6012();
                {
                    class_2487 nbt = PlayerDataHelper.getData(player);
                    nbt.method_10551("ThornsKill");
                    PlayerDataHelper.saveData(player, nbt);
                }
                player.method_7353(class_2561.method_43470("All effects cleared and thorns disabled").method_27692(class_124.field_1080), false);
                return true;
            }
            case "warp" -> {
                class_2338 target = getTargetBlock(player, world);
                if (target != null) {
                    // Lands centred on the hit block and one above it, keeping the player's
                    // current yaw and pitch. The marker and spawn teleports reset both to 0.
                    player.method_48105(world, target.method_10263() + 0.5, target.method_10264() + 1, target.method_10260() + 0.5, Set.of(), player.method_36454(), player.method_36455(), true);
                    player.method_7353(class_2561.method_43470("Warped to target").method_27692(class_124.field_1060), false);
                }
                return true;
            }
            case "hole" -> {
                class_2338 origin = getTargetBlock(player, world);
                if (origin != null) {
                    // The column is cut at most 100 below the hit block and never below the
                    // world's minimum height. Example: hit at y 70 with a minimum of -64 gives
                    // bottomY max(-64, -30) = -30, so 101 cells from 70 down to -30 become air.
                    int bottomY = Math.max(world.method_31607(), origin.method_10264() - 100);
                    for (int y = origin.method_10264(); y >= bottomY; y--) {
                        class_2338 p = new class_2338(origin.method_10263(), y, origin.method_10260());
                        class_2680 st = world.method_8320(p);
                        if (st.method_28498(class_2741.field_12508) && Boolean.TRUE.equals(st.method_11654(class_2741.field_12508))) {
                            st = st.method_11657(class_2741.field_12508, false);
                        }
                        world.method_8652(p, class_2246.field_10124.method_9564(), 3);
                    }
                    // The lowest cleared cell is then refilled with water at the bottom of the
                    // shaft.
                    class_2338 waterPos = new class_2338(origin.method_10263(), bottomY, origin.method_10260());
                    world.method_8652(waterPos, class_2246.field_10382.method_9564(), 3);
                    player.method_7353(class_2561.method_43470("Hole created").method_27692(class_124.field_1078), false);
                }
                return true;
            }
            case "mole" -> {
                // The heightmap value is read for the player's own x and z column. The player is
                // placed one above it, keeping the exact x, z, yaw and pitch.
                int topY = world.method_8624(class_2902.class_2903.field_13197, player.method_31477(), player.method_31479());
                player.method_48105(world, player.method_23317(), topY + 1, player.method_23321(), Set.of(), player.method_36454(), player.method_36455(), true);
                player.method_7353(class_2561.method_43470("Sent to the highest point").method_27692(class_124.field_1060), false);
                return true;
            }
            case "power" -> {
                {
                    class_2487 nbt = PlayerDataHelper.getData(player);
                    nbt.method_10556("HerobrinePower", true);
                    PlayerDataHelper.saveData(player, nbt);
                }
                // HerobrinePower is saved first; PlayerDamageMixin cancels all damage while it is
                // set. Both flight ability fields are then set and sent with method_7355.
                player.method_31549().field_7478 = true;
                player.method_31549().field_7479 = true;
                player.method_7355();
                player.method_7353(class_2561.method_43470("Power mode enabled: flight and invulnerability").method_27692(class_124.field_1065), false);
                return true;
            }
            case "power down" -> {
                {
                    class_2487 nbt = PlayerDataHelper.getData(player);
                    // Every mode key set by the commands below is removed in one save, so "power
                    // down" also turns off shooting, the mining modes and Juggernaut II.
                    nbt.method_10551("HerobrinePower");
                    nbt.method_10551("ShootMode");
                    nbt.method_10551("MineMode");
                    nbt.method_10551("Mine2Mode");
                    nbt.method_10551("Juggernaut2");
                    nbt.method_10551("LastShootTime");
                    PlayerDataHelper.saveData(player, nbt);
                }
                // The two flight fields are reset only when method_68878 is false for the player.
                // Otherwise they are left as they are.
                if (!player.method_68878()) {
                    player.method_31549().field_7478 = false;
                    player.method_31549().field_7479 = false;
                    player.method_7355();
                }
                player.method_7353(class_2561.method_43470("Power mode disabled").method_27692(class_124.field_1054), false);
                return true;
            }
            case "skulls" -> {
                {
                    class_2487 nbt = PlayerDataHelper.getData(player);
                    // ShootMode holds a single string, so skulls, fireball, tnt and lightning
                    // replace one another. Only the most recent of them is stored.
                    nbt.method_10582("ShootMode", "skulls");
                    PlayerDataHelper.saveData(player, nbt);
                }
                player.method_7353(class_2561.method_43470("Left-click to shoot Wither Skulls").method_27692(class_124.field_1064), false);
                return true;
            }
            case "fireball" -> {
                {
                    class_2487 nbt = PlayerDataHelper.getData(player);
                    nbt.method_10582("ShootMode", "fireball");
                    PlayerDataHelper.saveData(player, nbt);
                }
                player.method_7353(class_2561.method_43470("Left-click to shoot Fireballs").method_27692(class_124.field_1065), false);
                return true;
            }
            case "tnt" -> {
                {
                    class_2487 nbt = PlayerDataHelper.getData(player);
                    nbt.method_10582("ShootMode", "tnt");
                    PlayerDataHelper.saveData(player, nbt);
                }
                player.method_7353(class_2561.method_43470("Left-click to launch TNT").method_27692(class_124.field_1061), false);
                return true;
            }
            case "lightning" -> {
                {
                    class_2487 nbt = PlayerDataHelper.getData(player);
                    nbt.method_10582("ShootMode", "lightning");
                    PlayerDataHelper.saveData(player, nbt);
                }
                player.method_7353(class_2561.method_43470("Left-click to smite the block you hit").method_27692(class_124.field_1054), false);
                return true;
            }
            case "mine" -> {
                {
                    class_2487 nbt = PlayerDataHelper.getData(player);
                    // mine and mine2 always write both keys, so at most one of the two modes is
                    // true after either command.
                    nbt.method_10556("MineMode", true);
                    nbt.method_10556("Mine2Mode", false);
                    PlayerDataHelper.saveData(player, nbt);
                }
                player.method_7353(class_2561.method_43470("Instant punch-mining enabled").method_27692(class_124.field_1080), false);
                return true;
            }
            case "mine2" -> {
                {
                    class_2487 nbt = PlayerDataHelper.getData(player);
                    nbt.method_10556("MineMode", false);
                    nbt.method_10556("Mine2Mode", true);
                    PlayerDataHelper.saveData(player, nbt);
                }
                player.method_7353(class_2561.method_43470("3x3 instant punch-mining enabled").method_27692(class_124.field_1080), false);
                return true;
            }
            case "juggernaut2" -> {
                {
                    class_2487 nbt = PlayerDataHelper.getData(player);
                    nbt.method_10556("Juggernaut2", true);
                    PlayerDataHelper.saveData(player, nbt);
                }
                // 20 * 300 is 6000 at amplifier 4. The Juggernaut2 flag itself is only stored, and
                // the breaking it describes is not done in this file.
                player.method_6092(new class_1293(class_1294.field_5904, 20 * 300, 4));
                player.method_7353(class_2561.method_43470("Juggernaut II enabled: 3x3x3 breaking while sprinting").method_27692(class_124.field_1065), false);
                return true;
            }
            case "stack" -> {
                class_1799 held = player.method_6047();
                if (!held.method_7960()) {
                    class_1799 copy = held.method_7972();
                    // The count is forced to 64 whatever the item's normal stack limit is. The
                    // held stack itself is left unchanged.
                    copy.method_7939(64);
                    player.method_7270(copy);
                    player.method_7353(class_2561.method_43470("Given a full stack of held item").method_27692(class_124.field_1060), false);
                } else {
                    player.method_7353(class_2561.method_43470("Hold an item to stack").method_27692(class_124.field_1061), false);
                }
                return true;
            }
            case "tools" -> {
                // Four separate single-item stacks are added, one per tool.
                player.method_7270(new class_1799(class_1802.field_22024));
                player.method_7270(new class_1799(class_1802.field_22023));
                player.method_7270(new class_1799(class_1802.field_22026));
                player.method_7270(new class_1799(class_1802.field_22025));
                player.method_7353(class_2561.method_43470("Netherite tools granted").method_27692(class_124.field_1063), false);
                return true;
            }
            case "fill" -> {
                class_1799 held = player.method_6047();
                // Rejects an empty hand, or a held item equal to field_8162, before the block-item
                // check below.
                if (held.method_7960() || held.method_7909() == class_1802.field_8162) {
                    player.method_7353(class_2561.method_43470("Hold a block to fill with").method_27692(class_124.field_1061), false);
                    return true;
                }
                class_2338 playerPos = player.method_24515();
                // The scan starts one below the player's block position, at the block the player
                // stands on or over.
                class_2338 base = playerPos.method_10074();
                class_1792 blockItem = held.method_7909();
                if (blockItem instanceof class_1747 bi) {
                    // Goes downward and replaces only air, water and lava cells with the held
                    // block's default state, stopping at the first other block. Example: standing
                    // over a pit 3 deep fills y-1 to y-3 and stops at the floor. Over a void, it
                    // continues to the world's minimum height.
                    for (int y = base.method_10264(); y >= world.method_31607(); y--) {
                        class_2338 p = new class_2338(base.method_10263(), y, base.method_10260());
                        class_2680 st = world.method_8320(p);
                        if (st.method_26215() || st.method_26204() == class_2246.field_10382 || st.method_26204() == class_2246.field_10164) {
                            // The held stack is not reduced, so any number of cells can be filled
                            // from a single item.
                            world.method_8501(p, bi.method_7711().method_9564());
                        } else {
                            break;
                        }
                    }
                    player.method_7353(class_2561.method_43470("Hole filled below you").method_27692(class_124.field_1060), false);
                } else {
                    player.method_7353(class_2561.method_43470("Held item is not a block").method_27692(class_124.field_1061), false);
                }
                return true;
            }
            case "enchant all" -> {
                // enchantAll reports a count, and only zero versus more than zero chooses the
                // message.
                int applied = InventoryEnchantHelper.enchantAll(player);
                player.method_7353(class_2561.method_43470(applied > 0 ? "Everything that could be was enchanted" : "Nothing in your inventory could be enchanted").method_27692(class_124.field_1064), false);
                return true;
            }
            case "deflect" -> {
                {
                    class_2487 nbt = PlayerDataHelper.getData(player);
                    // Deflect, Fear and ThornsKill are only stored as flags here; their effects
                    // are handled outside this file.
                    nbt.method_10556("Deflect", true);
                    PlayerDataHelper.saveData(player, nbt);
                }
                player.method_7353(class_2561.method_43470("Projectiles will now deflect").method_27692(class_124.field_1075), false);
                return true;
            }
            case "fear" -> {
                {
                    class_2487 nbt = PlayerDataHelper.getData(player);
                    nbt.method_10556("Fear", true);
                    PlayerDataHelper.saveData(player, nbt);
                }
                player.method_7353(class_2561.method_43470("Nearby mobs will flee").method_27692(class_124.field_1078), false);
                return true;
            }
            case "thorns" -> {
                {
                    class_2487 nbt = PlayerDataHelper.getData(player);
                    nbt.method_10556("ThornsKill", true);
                    PlayerDataHelper.saveData(player, nbt);
                }
                player.method_7353(class_2561.method_43470("Thorns aura armed").method_27692(class_124.field_1079), false);
                return true;
            }
            case "level up" -> {
                // The four level-up phrases differ only in the amount passed: 1, 10, 100 and 500.
                player.method_7316(1);
                return true;
            }
            case "level up2" -> {
                player.method_7316(10);
                return true;
            }
            case "level up3" -> {
                player.method_7316(100);
                return true;
            }
            case "level up4" -> {
                player.method_7316(500);
                return true;
            }
        }

        // Reached only for a message that matched no case. The Herobrine lookup or spawn above has
        // already happened by then.
        return false;
    }

    /**
     * Removes, rather than kills, every living non-player entity within the box. Herobrine
     * entities are kept.
     */
    private static void despawnMobs(class_3222 player, class_3218 world) {
        // The box starts from the player's block position and is grown by 50 on each side. The
        // player is also passed as the entity to exclude from the search.
        List<class_1297> mobs = world.method_8333(player, new class_238(player.method_24515()).method_1014(50), e -> e instanceof class_1309 && !(e instanceof class_1657) && !(e instanceof HerobrineEntity));
        int count = 0;
        for (class_1297 e : mobs) {
            // Each entity is removed outright, so count always equals the list size and nothing
            // dies or drops loot.
            e.method_31472();
            count++;
        }
        player.method_7353(class_2561.method_43470("Despawned " + count + " mobs").method_27692(class_124.field_1080), false);
    }

    /**
     * Scans a cube around the player and pushes four kinds of plant forward, reporting how many
     * were touched.
     */
    private static void growCrops(class_3222 player, class_3218 world) {
        // Grown by 20 on each side, which gives 41 positions along each axis and 68,921 positions
        // in all, each read once.
        class_238 area = new class_238(player.method_24515()).method_1014(20);
        int grown = 0;
        for (class_2338 pos : class_2338.method_10094((int)area.field_1323, (int)area.field_1322, (int)area.field_1321, (int)area.field_1320, (int)area.field_1325, (int)area.field_1324)) {
            class_2680 st = world.method_8320(pos);
            if (st.method_26204() instanceof class_2302 crop) {
                // Crops jump straight to their maximum age, read and set through the crop's own age
                // property. Crops already at the maximum are not counted.
                int age = crop.method_9829(st);
                // Example: a crop at age 2 whose maximum is 7 is set straight to 7 and counted.
                // One already at 7 is skipped.
                int max = crop.method_9827();
                if (age < max) {
                    world.method_8501(pos, crop.method_9828(max));
                    grown++;
                }
            } else if (st.method_26204() instanceof class_2473 sap) {
                // Saplings and stems get one random-tick call using the world's random source.
                // They are counted whether or not that tick actually advanced them, so the total
                // can be more than the plants that really grew.
                st.method_26199(world, pos, world.field_9229);
                grown++;
            } else if (st.method_26204() instanceof class_2513 stem) {
                st.method_26199(world, pos, world.field_9229);
                grown++;
            } else if (st.method_26204() instanceof class_3830 bush) {
                // This block's age property is raised to 3 when below it. A block already at 3 is
                // not counted.
                int age = st.method_11654(class_3830.field_17000);
                if (age < 3) {
                    world.method_8501(pos, st.method_11657(class_3830.field_17000, 3));
                    grown++;
                }
            }
        }
        player.method_7353(class_2561.method_43470("Grew " + grown + " plants").method_27692(class_124.field_1060), false);
    }

    /**
     * Turns the target ore into its drops at no tool cost and leaves a replacement block in its
     * place.
     */
    private static void extractOre(class_3222 player, class_3218 world) {
        class_2338 pos = getTargetBlock(player, world);
        if (pos == null) return;
        class_2680 st = world.method_8320(pos);
        class_2248 block = st.method_26204();
        // Two tests accept a block: membership in the minecraft:ores tag, or a string from
        // method_63499 containing "ore". A block passing either one is treated as ore.
        if (!st.method_26164(class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("minecraft", "ores"))) && !block.method_63499().contains("ore")) {
            player.method_7353(class_2561.method_43470("Look at an ore block").method_27692(class_124.field_1061), false);
            return;
        }
        // Drops are computed with no entity or tool passed, so they are whatever the block yields
        // under those inputs.
        List<class_1799> drops = class_2248.method_9562(st, world, pos, null);
        if (!drops.isEmpty()) {
            for (class_1799 drop : drops) {
                // Each drop is copied into a new item entity centred on the block and one above
                // it.
                world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, drop.method_7972()));
            }
            // The ore is replaced with field_10340 rather than air. This happens only when there
            // was at least one drop, so a block with no drops stays in place.
            world.method_8501(pos, class_2246.field_10340.method_9564());
            player.method_7353(class_2561.method_43470("Extracted ore").method_27692(class_124.field_1075), false);
        } else {
            player.method_7353(class_2561.method_43470("No ore to extract").method_27692(class_124.field_1061), false);
        }
    }


    /**
     * Returns the first Herobrine whose owner resolves to an entity with the player's UUID, or
     * null when there is none.
     */
    private static HerobrineEntity findPlayerHerobrine(class_3222 player, class_3218 world) {
        List<HerobrineEntity> herobrines = world.method_8390(
                HerobrineEntity.class,
                new class_238(player.method_24515()).method_1014(100000),
                h -> {
                    // Entities whose owner cannot be resolved, so getOwner returns null, never
                    // match here. removeHerobrine matches on the stored UUID instead.
                    class_1657 owner = h.getOwner();
                    return owner != null && owner.method_5667().equals(player.method_5667());
                }
        );
        // When several match, the first one in the list order is used.
        return herobrines.isEmpty() ? null : herobrines.get(0);
    }

    /**
     * Builds a 3x3 layer on top of the target block, with one block in the centre and eight
     * framing blocks around it.
     */
    private static void createEndPortal(class_3222 player, class_3218 world) {
        class_2338 targetPos = getTargetBlock(player, world);
        if (targetPos == null) return;
        // The layer is placed one above the hit block, so the target block itself is not replaced.
        class_2338 centerPos = targetPos.method_10084();
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                class_2338 framePos = centerPos.method_10069(x, 0, z);
                if (x == 0 && z == 0) {
                    world.method_8501(framePos, class_2246.field_10027.method_9564());
                } else {
                    // The eight ring cells get field_10398 with its field_10958 property set to
                    // true. Any blocks already there are overwritten.
                    world.method_8501(framePos, class_2246.field_10398.method_9564().method_11657(class_2333.field_10958, true));
                }
            }
        }
        player.method_7353(class_2561.method_43470("End portal created").method_27692(class_124.field_1064), false);
    }

    /**
     * Builds a frame standing on the target, clears its inside, and lights it two seconds later.
     */
    private static void createNetherPortal(class_3222 player, class_3218 world) {
        class_2338 targetPos = getTargetBlock(player, world);
        if (targetPos == null) return;

        // The frame always runs along +x from the cell above the target, whatever way the player
        // faces.
        class_2338 basePos = targetPos.method_10084();

        // x 0 to 3 by y 0 to 4 is 20 cells. The border gives 14 frame blocks, and the 2 by 3
        // inside (x 1 to 2, y 1 to 3) is set to air.
        for (int y = 0; y < 5; y++) {
            for (int x = 0; x < 4; x++) {
                class_2338 pos = basePos.method_10069(x, y, 0);
                if (y == 0 || y == 4 || x == 0 || x == 3) {
                    world.method_8501(pos, class_2246.field_10540.method_9564());
                } else {
                    world.method_8501(pos, class_2246.field_10124.method_9564());
                }
            }
        }

        // Wait off the server thread, then light the portal back on it
        CompletableFuture.delayedExecutor(2000, TimeUnit.MILLISECONDS).execute(() ->
                world.method_8503().execute(() -> {
                    // The fire goes into the lowest left inner cell. It is placed even if the
                    // frame was changed during the wait.
                    class_2338 firePos = basePos.method_10069(1, 1, 0);
                    world.method_8501(firePos, class_2246.field_10036.method_9564());
                }));

        player.method_7353(class_2561.method_43470("Nether portal created (will light in 2 seconds)").method_27692(class_124.field_1061), false);
    }

    /**
     * Kills the single closest living non-player entity within 32, or reports that none were
     * found.
     */
    private static void killNearestMob(class_3222 player, class_3218 world) {
        List<class_1309> nearbyMobs = world.method_8390(
                class_1309.class,
                new class_238(player.method_24515()).method_1014(32),
                e -> e != player && !(e instanceof HerobrineEntity) && !(e instanceof class_1657)
        );

        if (nearbyMobs.isEmpty()) {
            player.method_7353(class_2561.method_43470("No mobs nearby to kill").method_27692(class_124.field_1080), false);
            return;
        }

        class_1309 nearest = null;
        double minDistance = Double.MAX_VALUE;
        for (class_1309 mob : nearbyMobs) {
            // Strict less-than keeps the earlier entity when two are at the same distance.
            double distance = player.method_5739(mob);
            if (distance < minDistance) {
                minDistance = distance;
                nearest = mob;
            }
        }

        if (nearest != null) {
            // The entity is killed in the current world rather than removed, unlike despawnMobs.
            nearest.method_5768(world);
            player.method_7353(class_2561.method_43470("Killed " + nearest.method_5864().method_5897().getString()).method_27692(class_124.field_1079), false);
        }
    }

    /**
     * Dismisses Herobrine: removes the given instance, clears the stored flags, removes other
     * bound instances in every world and hands back one scroll.
     */
    private static void removeHerobrine(class_3222 player, HerobrineEntity herobrine) {
        // Remove current (following/nearby) instance if present
        if (herobrine != null && herobrine.method_5805()) {
            herobrine.method_31472();
        }

        // Clear persistent state and cleanup other instances of this Herobrine
        class_2487 data = PlayerDataHelper.getData(player);
        // With HerobrineActive false, later calls to handleCommand return false unless an existing
        // Herobrine is still found.
        data.method_10556("HerobrineActive", false);
        data.method_10556("HerobrineFollow", false);
        PlayerDataHelper.saveData(player, data);

        // Remove any other Herobrine instances bound to this player across dimensions
        if (player.method_5682() != null) {
            // Every world is searched with the player's own bounding box grown by 100000. The same
            // coordinates, taken from the player's current world, are applied to each world. The
            // owner is not in the other worlds, so match by the stored owner UUID.
            for (class_3218 w : player.method_5682().method_3738()) {
                for (HerobrineEntity hb : w.method_8390(HerobrineEntity.class, player.method_5829().method_1014(100000), e -> player.method_5667().equals(e.getOwnerUuid()))) {
                    hb.method_31472();
                }
            }
        }

        // Return exactly one command scroll
        player.method_7270(new class_1799(FlameboundHerobrineScroll.SCROLL_ITEM));

        // The scroll is added before this message whether or not any Herobrine was actually found
        // and removed.
        player.method_7353(class_2561.method_43470("Herobrine has been dismissed. Scroll returned.").method_27692(class_124.field_1060), false);
    }

    /**
     * Applies thirteen fixed status effects in one call and sends one message.
     */
    private static void giveAllPositiveEffects(class_3222 player) {
        // 300 * 20 = 6000 is the duration for twelve of them. Amplifiers are 2, 0 or 4 as written.
        player.method_6092(new class_1293(class_1294.field_5904, 300 * 20, 2));
        player.method_6092(new class_1293(class_1294.field_5917, 300 * 20, 2));
        player.method_6092(new class_1293(class_1294.field_5910, 300 * 20, 2));
        player.method_6092(new class_1293(class_1294.field_5913, 300 * 20, 2));
        player.method_6092(new class_1293(class_1294.field_5924, 300 * 20, 2));
        player.method_6092(new class_1293(class_1294.field_5907, 300 * 20, 2));
        player.method_6092(new class_1293(class_1294.field_5918, 300 * 20, 0));
        player.method_6092(new class_1293(class_1294.field_5923, 300 * 20, 0));
        player.method_6092(new class_1293(class_1294.field_5925, 300 * 20, 0));
        player.method_6092(new class_1293(class_1294.field_5914, 300 * 20, 4));
        player.method_6092(new class_1293(class_1294.field_5898, 300 * 20, 4));
        // This one effect lasts only 10 * 20 = 200, much shorter than the rest.
        player.method_6092(new class_1293(class_1294.field_5922, 10 * 20, 0));
        player.method_6092(new class_1293(class_1294.field_5926, 300 * 20, 2));
        player.method_7353(class_2561.method_43470("All positive effects granted!").method_27692(class_124.field_1076), false);
    }

    /**
     * Spawns ten entities of the same type evenly around the player and sets method_6499 to true
     * on each.
     */
    private static void summonIronGolemArmy(class_3222 player, class_3218 world) {
        for (int i = 0; i < 10; i++) {
            // Ten steps of 36 degrees on a circle of radius 3. i = 0 lands at x + 3 and i = 5 at x
            // - 3, all at the player's own height with no check for ground.
            double angle = 2 * Math.PI * i / 10;
            double x = player.method_23317() + Math.cos(angle) * 3;
            double z = player.method_23321() + Math.sin(angle) * 3;
            class_1439 golem = new class_1439(class_1299.field_6147, world);
            golem.method_5814(x, player.method_23318(), z);
            golem.method_6499(true);
            world.method_8649(golem);
        }
        player.method_7353(class_2561.method_43470("Iron Golem army summoned!").method_27692(class_124.field_1068), false);
    }

    private static void activateJuggernaut(class_3222 player) {
        // The effect and the stored flag are given together. The effect lasts 300 * 20 = 6000.
        player.method_6092(new class_1293(class_1294.field_5904, 300 * 20, 4));
        {
            class_2487 nbt = PlayerDataHelper.getData(player);
            nbt.method_10556("HerobrineJuggernaut", true);
            // JuggernautEnd is the world time plus 6000, so code reading it can compare the
            // current time to end the mode.
            nbt.method_10544("JuggernautEnd", player.method_37908().method_8510() + 6000);
            PlayerDataHelper.saveData(player, nbt);
        }
        player.method_7353(class_2561.method_43470("JUGGERNAUT MODE ACTIVATED!").method_27692(class_124.field_1065), false);
        player.method_7353(class_2561.method_43470("Sprint into blocks to break them!").method_27692(class_124.field_1054), false);
    }

    /**
     * Adds nine item stacks, the last with a count of 64. Nothing is equipped.
     */
    private static void givePlayerArmory(class_3222 player) {
        player.method_7270(new class_1799(class_1802.field_22027));
        player.method_7270(new class_1799(class_1802.field_22028));
        player.method_7270(new class_1799(class_1802.field_22029));
        player.method_7270(new class_1799(class_1802.field_22030));
        player.method_7270(new class_1799(class_1802.field_22022));
        player.method_7270(new class_1799(class_1802.field_8547));
        player.method_7270(new class_1799(class_1802.field_49814));
        player.method_7270(new class_1799(class_1802.field_8102));
        player.method_7270(new class_1799(class_1802.field_8107, 64));
        player.method_7353(class_2561.method_43470("Full armory granted!").method_27692(class_124.field_1063), false);
    }

    /**
     * Encloses the player in a hollow 5x5x5 shell and saves its centre so that "safe" can find it
     * again.
     */
    private static void createBedrockCage(class_3222 player, class_3218 world) {
        class_2338 center = player.method_24515();
        {
            class_2487 nbt = PlayerDataHelper.getData(player);
            nbt.method_10569("CageX", center.method_10263());
            nbt.method_10569("CageY", center.method_10264());
            nbt.method_10569("CageZ", center.method_10260());
            // Saving replaces any earlier centre, so only the latest bunker can be removed with
            // "safe".
            PlayerDataHelper.saveData(player, nbt);
        }
        for (int x = -2; x <= 2; x++) {
            for (int y = -2; y <= 2; y++) {
                for (int z = -2; z <= 2; z++) {
                    // Only cells on the outer faces are set: 125 minus the 27 inside cells leaves
                    // 98. The shell overwrites whatever was there, and the inside is left as it
                    // was.
                    if (x == -2 || x == 2 || y == -2 || y == 2 || z == -2 || z == 2) {
                        class_2338 pos = center.method_10069(x, y, z);
                        world.method_8501(pos, class_2246.field_9987.method_9564());
                    }
                }
            }
        }
        player.method_7353(class_2561.method_43470("Bedrock bunker created").method_27692(class_124.field_1063), false);
    }

    /**
     * Removes the cage saved by createBedrockCage, using the stored centre rather than the
     * player's current position.
     */
    private static void removeBedrockCage(class_3222 player, class_3218 world) {
        class_2487 nbt = PlayerDataHelper.getData(player);
        // Only CageX is checked, so missing CageY or CageZ values fall back to 0.
        if (!nbt.method_10545("CageX")) {
            player.method_7353(class_2561.method_43470("No cage to remove").method_27692(class_124.field_1061), false);
            return;
        }
        class_2338 center = new class_2338(nbt.method_10550("CageX").orElse(0), nbt.method_10550("CageY").orElse(0), nbt.method_10550("CageZ").orElse(0));
        for (int x = -2; x <= 2; x++) {
            for (int y = -2; y <= 2; y++) {
                for (int z = -2; z <= 2; z++) {
                    class_2338 pos = center.method_10069(x, y, z);
                    // Every cell in the whole 5x5x5 block, the inside included, is cleared if it
                    // still holds field_9987. Such blocks there that were not part of the cage are
                    // removed too, and cells changed since the cage was built are left alone.
                    if (world.method_8320(pos).method_26204() == class_2246.field_9987) world.method_8501(pos, class_2246.field_10124.method_9564());
                }
            }
        }
        // The three keys are removed after the blocks, so a second "safe" reports that there is no
        // cage.
        nbt.method_10551("CageX"); nbt.method_10551("CageY"); nbt.method_10551("CageZ");
        PlayerDataHelper.saveData(player, nbt);
        player.method_7353(class_2561.method_43470("Bedrock bunker removed").method_27692(class_124.field_1060), false);
    }

    private static void setMarker(class_3222 player, int markerNum) {
        class_2487 nbt = PlayerDataHelper.getData(player);
        class_2338 pos = player.method_24515();
        // Key names are built from the number, for example "Marker2X", so markers 1 to 3 never
        // share keys.
        nbt.method_10569("Marker" + markerNum + "X", pos.method_10263());
        nbt.method_10569("Marker" + markerNum + "Y", pos.method_10264());
        nbt.method_10569("Marker" + markerNum + "Z", pos.method_10260());
        // The dimension id is saved with the position, and teleportToMarker goes back into it.
        nbt.method_10582("Marker" + markerNum + "Dim", player.method_37908().method_27983().method_29177().toString());
        PlayerDataHelper.saveData(player, nbt);
        player.method_7353(class_2561.method_43470("Marker " + markerNum + " set at current location").method_27692(class_124.field_1075), false);
    }

    /**
     * Teleports to a saved marker, or tells the player the marker is not set.
     */
    private static void teleportToMarker(class_3222 player, int markerNum) {
        class_2487 nbt = PlayerDataHelper.getData(player);
        // Only the X key is checked before reading Y and Z, which each default to 0.
        if (!nbt.method_10545("Marker" + markerNum + "X")) {
            player.method_7353(class_2561.method_43470("Marker " + markerNum + " not set").method_27692(class_124.field_1061), false);
            return;
        }
        int x = nbt.method_10550("Marker" + markerNum + "X").orElse(0);
        int y = nbt.method_10550("Marker" + markerNum + "Y").orElse(0);
        int z = nbt.method_10550("Marker" + markerNum + "Z").orElse(0);

        // The teleport goes into the saved dimension's world (the current one if none is saved),
        // centres on the block and resets yaw and pitch to 0.
        class_3218 target = player.method_51469();
        String dim = nbt.method_10558("Marker" + markerNum + "Dim").orElse("");
        // All server worlds are compared by id, and the last match wins. With an empty or unknown
        // id, target stays the current world.
        for (class_3218 w : player.method_5682().method_3738()) {
            if (w.method_27983().method_29177().toString().equals(dim)) target = w;
        }
        // Y is used exactly as saved, the block position the player stood in, while x and z are
        // centred.
        player.method_48105(target, x + 0.5, y, z + 0.5, Set.of(), 0, 0, true);
        player.method_7353(class_2561.method_43470("Teleported to marker " + markerNum).method_27692(class_124.field_1060), false);
    }

    private static void spawnTNTRain(class_3222 player, class_3218 world) {
        {
            // The immunity window runs until the world time plus 30 * 20 = 600. Reading and
            // honouring it happens outside this file.
            class_2487 nbt = PlayerDataHelper.getData(player);
            nbt.method_10556("TNTImmune", true);
            nbt.method_10544("TNTImmuneEnd", world.method_8510() + 30*20);
            PlayerDataHelper.saveData(player, nbt);
        }

        for (int i = 0; i < 50; i++) {
            // Each offset is in the range -10 to just under 10, so the fifty TNT spread over a 20
            // by 20 square centred on the player.
            double offsetX = (world.field_9229.method_43058() - 0.5) * 20;
            double offsetZ = (world.field_9229.method_43058() - 0.5) * 20;
            class_1541 tnt = new class_1541(class_1299.field_6063, world);
            tnt.method_5814(player.method_23317() + offsetX, player.method_23318() + 20, player.method_23321() + offsetZ);
            // Each TNT is placed 20 above the player with its fuse set to 40.
            tnt.method_6967(40);
            world.method_8649(tnt);
        }
        player.method_7353(class_2561.method_43470("NUCLEAR STRIKE INCOMING!").method_27692(class_124.field_1079), false);
    }

    private static void teleportToSpawn(class_3222 player) {
        // The spawn point of the player's current world is used, and the player stays in that
        // world.
        class_2338 spawnPos = player.method_51469().method_43126();
        player.method_48105(player.method_51469(), spawnPos.method_10263() + 0.5, spawnPos.method_10264(),
                spawnPos.method_10260() + 0.5, Set.of(), 0, 0, true);
        player.method_7353(class_2561.method_43470("Teleported to spawn").method_27692(class_124.field_1060), false);
    }

    /**
     * Places a 2x2 patch of water on the first solid surface at or below the player.
     */
    private static void createMLGWater(class_3222 player, class_3218 world) {
        class_2338 playerPos = player.method_24515();
        class_2338 waterPos = null;
        // The scan includes the player's own block. The first cell that is not air decides the
        // spot, and water goes into the cell above it.
        for (int y = playerPos.method_10264(); y >= world.method_31607(); y--) {
            class_2338 checkPos = new class_2338(playerPos.method_10263(), y, playerPos.method_10260());
            if (!world.method_8320(checkPos).method_26215()) {
                waterPos = checkPos.method_10084(); break;
            }
        }
        if (waterPos == null) {
            player.method_7353(class_2561.method_43470("No ground found below").method_27692(class_124.field_1061), false);
            return;
        }
        // The patch extends along +x and +z from the found cell, so the player's column is one
        // corner and not the centre.
        for (int x = 0; x < 2; x++) for (int z = 0; z < 2; z++) {
            world.method_8501(waterPos.method_10069(x, 0, z), class_2246.field_10382.method_9564());
        }
        player.method_7353(class_2561.method_43470("MLG water placed!").method_27692(class_124.field_1078), false);
    }

    /**
     * Like killNearestMob, but every match within 100 is killed and counted.
     */
    private static void killAllNearbyMobs(class_3222 player, class_3218 world) {
        List<class_1309> mobs = world.method_8390(
                class_1309.class,
                new class_238(player.method_24515()).method_1014(100),
                e -> e != player && !(e instanceof HerobrineEntity) && !(e instanceof class_1657)
        );
        int count = 0;
        for (class_1309 mob : mobs) { mob.method_5768(world); count++; }
        player.method_7353(class_2561.method_43470("Killed " + count + " mobs").method_27692(class_124.field_1079), false);
    }

    private static void revealAllMobs(class_3222 player, class_3218 world) {
        List<class_1309> mobs = world.method_8390(
                class_1309.class,
                new class_238(player.method_24515()).method_1014(100),
                e -> e != player && !(e instanceof HerobrineEntity) && !(e instanceof class_1657)
        );
        // Each matching entity gets the effect for 60 * 20 = 1200 at amplifier 0. Entities that
        // are players are excluded.
        for (class_1309 mob : mobs) mob.method_6092(new class_1293(class_1294.field_5912, 60 * 20, 0));
        player.method_7353(class_2561.method_43470("All nearby mobs revealed!").method_27692(class_124.field_1054), false);
    }

    /**
     * Searches around the player for the given biome and lands on the surface there, in the same
     * world.
     */
    private static void teleportToBiome(class_3222 player, class_5321<class_1959> biomeKey) {
        class_3218 world = player.method_51469();
        class_2338 playerPos = player.method_24515();

        // The predicate matches only the exact key passed. The values 6400, 32 and 64 are passed
        // through to the world's biome search.
        var biomeResult = world.method_42108(
                entry -> entry.method_40225(biomeKey),
                playerPos, 6400, 32, 64
        );

        if (biomeResult != null) {
            // getFirst takes the position from the returned pair. Its y is then replaced by the
            // heightmap value for that column, so the player lands on the surface.
            class_2338 biomePos = biomeResult.getFirst();
            int y = world.method_8624(class_2902.class_2903.field_13197, biomePos.method_10263(), biomePos.method_10260());
            player.method_48105(world, biomePos.method_10263() + 0.5, y, biomePos.method_10260() + 0.5, Set.of(), 0, 0, true);
            // The message uses only the path part of the biome id, with no namespace.
            player.method_7353(class_2561.method_43470("Teleported to " + biomeKey.method_29177().method_12832()).method_27692(class_124.field_1060), false);
        } else {
            player.method_7353(class_2561.method_43470("Biome not found nearby").method_27692(class_124.field_1061), false);
        }
    }

    /**
     * Drops ninety falling blocks onto the player in thirty batches, one batch every 10 steps from
     * 0 to 290.
     */
    private static void makeItRainRiches(class_3222 player, class_3218 world) {
        player.method_7353(class_2561.method_43470("MAKE IT RAIN!").method_27692(class_124.field_1065), false);
        for (int tick = 0; tick < 300; tick += 10) {
            int currentTick = tick;
            // Wait off the server thread, then drop the blocks back on it
            CompletableFuture.delayedExecutor(currentTick * 50L, TimeUnit.MILLISECONDS).execute(() ->
                    world.method_8503().execute(() -> {
                        for (int i = 0; i < 3; i++) {
                            // Each block lands within a 10 by 10 square, 20 above the player's
                            // position at the time the batch runs, so the rain follows the player.
                            double offsetX = (world.field_9229.method_43058() - 0.5) * 10;
                            double offsetZ = (world.field_9229.method_43058() - 0.5) * 10;
                            int rand = world.field_9229.method_43048(3);
                            // method_43048(3) returns 0, 1 or 2, and each value picks one of three
                            // block types.
                            class_2248 block = rand == 0 ? class_2246.field_10205 : (rand == 1 ? class_2246.field_10201 : class_2246.field_10234);
                            // The int casts truncate toward zero rather than flooring, so negative
                            // coordinates move toward zero by up to one block.
                            class_1540.method_40005(world, new class_2338((int)(player.method_23317()+offsetX), (int)(player.method_23318()+20), (int)(player.method_23321()+offsetZ)), block.method_9564());
                        }
                    }));
        }
    }

    /**
     * Lights a campfire on top of the target block and places four blocks three away in each
     * direction along x and z.
     */
    private static void setupCamp(class_3222 player, class_3218 world) {
        class_2338 targetPos = getTargetBlock(player, world);
        if (targetPos == null) return;
        class_2338 campfirePos = targetPos.method_10084();
        // The campfire's field_17352 property is set to true, and the four other blocks sit at the
        // same height as it.
        world.method_8501(campfirePos, class_2246.field_17350.method_9564().method_11657(class_3922.field_17352, true));
        world.method_8501(campfirePos.method_10069(3, 0, 0), class_2246.field_10431.method_9564());
        world.method_8501(campfirePos.method_10069(-3, 0, 0), class_2246.field_10431.method_9564());
        world.method_8501(campfirePos.method_10069(0, 0, 3), class_2246.field_10431.method_9564());
        world.method_8501(campfirePos.method_10069(0, 0, -3), class_2246.field_10431.method_9564());
        player.method_7353(class_2561.method_43470("Camp set up!").method_27692(class_124.field_1054), false);
    }

    /**
     * Spawns a lightning entity at each living non-player within 20, then kills that entity
     * directly. The death does not depend on the strike.
     */
    private static void smiteNearbyMobs(class_3222 player, class_3218 world) {
        List<class_1309> mobs = world.method_8390(
                class_1309.class,
                new class_238(player.method_24515()).method_1014(20),
                e -> e != player && !(e instanceof HerobrineEntity) && !(e instanceof class_1657)
        );
        for (class_1309 mob : mobs) {
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            lightning.method_33574(mob.method_19538());
            world.method_8649(lightning);
            mob.method_5768(world);
        }
        player.method_7353(class_2561.method_43470("Divine wrath unleashed!").method_27692(class_124.field_1076), false);
    }

    /**
     * Sets the player's velocity to 5 straight up, sets field_6037 and adds two item stacks, the
     * second a stack of 64.
     */
    private static void launchPlayerAndGiveElytra(class_3222 player) {
        player.method_18800(0, 5.0, 0);
        player.field_6037 = true;
        player.method_7270(new class_1799(class_1802.field_8833));
        player.method_7270(new class_1799(class_1802.field_8639, 64));
        player.method_7353(class_2561.method_43470("UP UP AND AWAY!").method_27692(class_124.field_1075), false);
    }

    /**
     * Sets damage to 0 on the held stack when it can be damaged. Otherwise it tells the player it
     * cannot be repaired.
     */
    private static void mendHeldItem(class_3222 player) {
        class_1799 held = player.method_6047();
        if (held.method_7960()) { player.method_7353(class_2561.method_43470("No item to mend").method_27692(class_124.field_1061), false); return; }
        if (held.method_7963()) { held.method_7974(0); player.method_7353(class_2561.method_43470("Item fully repaired!").method_27692(class_124.field_1060), false); }
        else player.method_7353(class_2561.method_43470("Item cannot be repaired").method_27692(class_124.field_1080), false);
    }

    /**
     * Places a block on top of the target, gives one item and spawns twenty entities around the
     * player.
     */
    private static void createDanceParty(class_3222 player, class_3218 world) {
        class_2338 targetPos = getTargetBlock(player, world);
        if (targetPos == null) return;
        class_2338 jukeboxPos = targetPos.method_10084();
        world.method_8501(jukeboxPos, class_2246.field_10223.method_9564());
        player.method_7270(new class_1799(class_1802.field_23984));
        // Twenty steps of 18 degrees on a circle of radius 5, all at the player's height.
        for (int i = 0; i < 20; i++) {
            double angle = 2 * Math.PI * i / 20;
            double x = player.method_23317() + Math.cos(angle) * 5;
            double z = player.method_23321() + Math.sin(angle) * 5;
            class_1453 parrot = new class_1453(class_1299.field_6104, world);
            parrot.method_5814(x, player.method_23318(), z);
            world.method_8649(parrot);
        }
        player.method_7353(class_2561.method_43470("DANCE PARTY!").method_27692(class_124.field_1076), false);
    }

    /**
     * Spawns ten of each of two tameable types on rings of radius 3 and 5, each bound to the
     * player as owner.
     */
    private static void summonPets(class_3222 player, class_3218 world) {
        for (int i = 0; i < 10; i++) {
            double angle = 2 * Math.PI * i / 10;
            double x = player.method_23317() + Math.cos(angle) * 3;
            double z = player.method_23321() + Math.sin(angle) * 3;
            class_1451 cat = new class_1451(class_1299.field_16281, world);
            cat.method_5814(x, player.method_23318(), z);
            // The owner is set before method_6173(true, true) is called, and then the entity is
            // spawned.
            cat.method_6174(player);
            cat.method_6173(true, true);
            world.method_8649(cat);
        }
        for (int i = 0; i < 10; i++) {
            double angle = 2 * Math.PI * i / 10;
            double x = player.method_23317() + Math.cos(angle) * 5;
            double z = player.method_23321() + Math.sin(angle) * 5;
            class_1493 wolf = new class_1493(class_1299.field_6055, world);
            wolf.method_5814(x, player.method_23318(), z);
            wolf.method_6174(player);
            wolf.method_6173(true, true);
            world.method_8649(wolf);
        }
        player.method_7353(class_2561.method_43470("Happy fun time!").method_27692(class_124.field_1076), false);
    }

    /**
     * Places the block on top of the target, overwriting whatever is there.
     */
    private static void placeCraftingTable(class_3222 player, class_3218 world) {
        class_2338 targetPos = getTargetBlock(player, world);
        if (targetPos == null) return;
        world.method_8501(targetPos.method_10084(), class_2246.field_9980.method_9564());
        player.method_7353(class_2561.method_43470("Crafting table placed").method_27692(class_124.field_1060), false);
    }

    /**
     * Replaces fluids and fire in a cube around the player, then applies two strong effects to
     * living entities there.
     */
    private static void freezeWorld(class_3222 player, class_3218 world) {
        // Grown by 30 on each side, 61 positions per axis, which is 226,981 cells scanned.
        class_238 area = new class_238(player.method_24515()).method_1014(30);
        class_2338.method_10094((int)area.field_1323,(int)area.field_1322,(int)area.field_1321,(int)area.field_1320,(int)area.field_1325,(int)area.field_1324)
                .forEach(p -> {
                    class_2680 st = world.method_8320(p);
                    // Water becomes field_10295, lava becomes field_10540 and fire becomes air.
                    // Every other block is left as it is.
                    if (st.method_26204() == class_2246.field_10382) world.method_8501(p, class_2246.field_10295.method_9564());
                    else if (st.method_26204() == class_2246.field_10164) world.method_8501(p, class_2246.field_10540.method_9564());
                    else if (st.method_26204() == class_2246.field_10036) world.method_8501(p, class_2246.field_10124.method_9564());
                });
        // Unlike the other mob searches, entities that are players are not excluded here. Other
        // players get the effects too.
        List<class_1309> mobs = world.method_8390(class_1309.class, area, e -> e != player && !(e instanceof HerobrineEntity));
        for (class_1309 mob : mobs) {
            // 30 * 20 = 600, at amplifiers 255 and 250.
            mob.method_6092(new class_1293(class_1294.field_5909, 30 * 20, 255));
            mob.method_6092(new class_1293(class_1294.field_5913, 30 * 20, 250));
        }
        player.method_7353(class_2561.method_43470("World frozen!").method_27692(class_124.field_1075), false);
    }

    /**
     * Sets an upward velocity of 3.75 and field_6037 on every living non-player within 20.
     */
    private static void launchNearbyMobs(class_3222 player, class_3218 world) {
        List<class_1309> mobs = world.method_8390(
                class_1309.class,
                new class_238(player.method_24515()).method_1014(20),
                e -> e != player && !(e instanceof HerobrineEntity) && !(e instanceof class_1657)
        );
        for (class_1309 mob : mobs) { mob.method_18800(0, 3.75, 0); mob.field_6037 = true; }
        player.method_7353(class_2561.method_43470("YEET!").method_27692(class_124.field_1065), false);
    }

    /**
     * Stores the current game mode's ordinal before switching, so that "reform" can restore it.
     */
    private static void enterSpectatorMode(class_3222 player) {
        {
            class_2487 nbt = PlayerDataHelper.getData(player);
            // Calling ghost twice saves the spectator mode itself, so a later reform returns to
            // spectator.
            nbt.method_10569("PreviousGameMode", player.field_13974.method_14257().ordinal());
            PlayerDataHelper.saveData(player, nbt);
        }
        player.method_7336(class_1934.field_9219);
        player.method_7353(class_2561.method_43470("Entered ghost mode").method_27692(class_124.field_1063), false);
    }

    private static void exitSpectatorMode(class_3222 player) {
        class_2487 nbt = PlayerDataHelper.getData(player);
        // A missing key gives 0, which selects modes[0]. field_9215 is used only when the stored
        // ordinal is out of range.
        int previousOrdinal = nbt.method_10550("PreviousGameMode").orElse(0);
        class_1934 mode = class_1934.field_9215;
        class_1934[] modes = class_1934.values();
        if (previousOrdinal >= 0 && previousOrdinal < modes.length) mode = modes[previousOrdinal];
        player.method_7336(mode);
        // The key is removed after restoring, so a second reform goes to modes[0].
        nbt.method_10551("PreviousGameMode");
        PlayerDataHelper.saveData(player, nbt);
        player.method_7353(class_2561.method_43470("Returned to physical form").method_27692(class_124.field_1060), false);
    }

    /**
     * Sends a fixed help text. These lines are separate from the switch cases and must be edited
     * by hand to match them.
     */
    private static void listCommands(class_3222 player, HerobrineEntity herobrine) {
        player.method_7353(class_2561.method_43470("=== HEROBRINE COMMANDS ===").method_27695(class_124.field_1079, class_124.field_1067), false);
        player.method_7353(class_2561.method_43470("Portal: end, nether").method_27692(class_124.field_1080), false);
        player.method_7353(class_2561.method_43470("Combat: kill, kill all, army, smite, reveal, up, skulls, fireball, tnt, lightning, deflect, fear, thorns").method_27692(class_124.field_1080), false);
        player.method_7353(class_2561.method_43470("Player: buff, armory, juggernaut, fly, mend, hungry, hungry for vegan, level up, level up2, level up3, level up4").method_27692(class_124.field_1080), false);
        player.method_7353(class_2561.method_43470("Structure: bunker, safe, craft, set up camp").method_27692(class_124.field_1080), false);
        player.method_7353(class_2561.method_43470("Teleport: spawn, marker 1-3, set marker 1-3, mlg").method_27692(class_124.field_1080), false);
        player.method_7353(class_2561.method_43470("Biomes: desert, swamp, plains, mountains, savanna, jungle, badlands, mushroom, pale garden, ocean").method_27692(class_124.field_1080), false);
        player.method_7353(class_2561.method_43470("Weather: rain, clear sky, day, night").method_27692(class_124.field_1080), false);
        player.method_7353(class_2561.method_43470("Items: oak, spruce, birch, jungle wood, acacia, dark oak, mangrove, cherry, crimson, warped, bamboo, pale oak").method_27692(class_124.field_1080), false);
        player.method_7353(class_2561.method_43470("Blocks: iron, coal, emerald, diamond, gold, copper, netherite").method_27692(class_124.field_1080), false);
        player.method_7353(class_2561.method_43470("Fun: make me rich, nuke, dance party!, happy fun time!, freeze").method_27692(class_124.field_1080), false);
        player.method_7353(class_2561.method_43470("Herobrine: follow, stay, enough").method_27692(class_124.field_1080), false);
        player.method_7353(class_2561.method_43470("Mode: ghost, reform").method_27692(class_124.field_1080), false);
        player.method_7353(class_2561.method_43470("Utility: give, erase, magnet, dry, enchant, enchant all, nightvision/nv, fire, destroy all, veinmine, warp, hole, mole, clear, weak, stack, tools, fill, mine, mine2, juggernaut2, power, power down, scroll, survival, redstone, beacon, zoom, clone, keepinventory, extract, grow, despawn").method_27692(class_124.field_1080), false);
        player.method_7353(class_2561.method_43470("Summon: cow, pig, chick, sheep, mob, monster, zombie, skeleton, slime, creeper").method_27692(class_124.field_1080), false);
        player.method_7353(class_2561.method_43470("Other: destroy, commands").method_27692(class_124.field_1080), false);
    }

    /**
     * Empties the main hand and keeps nothing; "destroy all" clears the first nine slots instead.
     */
    private static void destroyHeldItem(class_3222 player) {
        class_1799 held = player.method_6047();
        if (held.method_7960()) { player.method_7353(class_2561.method_43470("No item to destroy").method_27692(class_124.field_1061), false); return; }
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        player.method_7353(class_2561.method_43470("Item destroyed").method_27692(class_124.field_1079), false);
    }

    /**
     * Casts a ray from the player's eye along the look direction and returns the block hit, or
     * null after telling the player.
     */
    private static class_2338 getTargetBlock(class_3222 player, class_3218 world) {
        class_243 start = player.method_33571();
        class_243 direction = player.method_5828(1.0F);
        // The ray reaches 10240 blocks, so targets far outside loaded range can still be chosen if
        // the ray reaches them.
        class_243 end = start.method_1019(direction.method_1021(10240));
        class_3965 hit = world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, player));
        // Callers rely on this message and just return on null without sending their own.
        if (hit.method_17783() == class_239.class_240.field_1333) { player.method_7353(class_2561.method_43470("No block in range").method_27692(class_124.field_1061), false); return null; }
        // The hit block itself is returned, so callers that build use the position above it to
        // avoid replacing the target.
        return hit.method_17777();
    }

    private static void eraseBlock(class_3222 player, class_3218 world) {
        class_2338 targetPos = getTargetBlock(player, world);
        if (targetPos == null) return;
        // The target is broken through the world with false and the player passed. No range or
        // block-type check is made.
        world.method_8651(targetPos, false, player);
        player.method_7353(class_2561.method_43470("Erased block").method_27692(class_124.field_1080), false);
    }

    private static void magnetItems(class_3222 player, class_3218 world) {
        // Every item entity in a box grown by 25 around the player is affected.
        List<class_1542> items = world.method_8390(class_1542.class, new class_238(player.method_24515()).method_1014(25), e -> true);
        class_243 playerPos = player.method_19538();
        for (class_1542 item : items) {
            class_243 delta = playerPos.method_1020(item.method_19538());
            double dist = delta.method_1033();
            // Items closer than 1.5 are moved onto the player's position. Farther ones get a
            // velocity of 1.2 along the unit direction to the player, whatever their distance.
            if (dist < 1.5) {
                // Snap straight to the player when already close
                item.method_33574(playerPos);
            } else {
                class_243 vel = delta.method_1029().method_1021(1.2);
                item.method_18800(vel.field_1352, vel.field_1351, vel.field_1350);
            }
            // Allow immediate pickup
            item.method_6982(0);
        }
        player.method_7353(class_2561.method_43470("Items pulled in").method_27692(class_124.field_1054), false);
    }

    /**
     * The cube is grown 25 around the player. The order of the branches matters. A waterlogged
     * block has a water fluid state, so the property branch is tried before the fluid-tag one: it
     * switches the property off and keeps the block. Other cells whose fluid state is in the water
     * tag are replaced with air.
     */
    private static void dryArea(class_3222 player, class_3218 world) {
        // Grown by 25 on each side, 51 positions per axis, which is 132,651 cells.
        class_238 area = new class_238(player.method_24515()).method_1014(25);
        class_2338.method_10094((int)area.field_1323,(int)area.field_1322,(int)area.field_1321,(int)area.field_1320,(int)area.field_1325,(int)area.field_1324)
                .forEach(p -> {
                    class_2680 st = world.method_8320(p);
                    // A plain water block is checked first and becomes air, before the
                    // waterlogged-property test.
                    if (st.method_26204() == class_2246.field_10382) {
                        world.method_8501(p, class_2246.field_10124.method_9564());
                    } else if (st.method_28498(class_2741.field_12508) && Boolean.TRUE.equals(st.method_11654(class_2741.field_12508))) {
                        world.method_8501(p, st.method_11657(class_2741.field_12508, false));
                    } else if (st.method_26227().method_15767(class_3486.field_15517)) {
                        world.method_8501(p, class_2246.field_10124.method_9564());
                    }
                });
        player.method_7353(class_2561.method_43470("Area dried").method_27692(class_124.field_1065), false);
    }

    /**
     * Fully enchants the held stack through InventoryEnchantHelper and reports whether anything
     * was applied.
     */
    private static void enchantHeldItem(class_3222 player) {
        class_1799 stack = player.method_6047();
        if (stack.method_7960()) {
            player.method_7353(class_2561.method_43470("Hold an item to enchant").method_27692(class_124.field_1061), false);
            return;
        }
        // Check if item is enchantable
        if (!InventoryEnchantHelper.canEnchant(stack)) {
            player.method_7353(class_2561.method_43470("That item cannot be enchanted").method_27692(class_124.field_1080), false);
            return;
        }
        // A count of zero means the item passed canEnchant but no enchantment was applied.
        int applied = InventoryEnchantHelper.enchantStack(player, stack);
        player.method_7353(class_2561.method_43470(applied > 0 ? "Item super-enchanted!" : "No compatible enchantments found").method_27692(class_124.field_1064), false);
    }

    private static void giveNightVision(class_3222 player) {
        // 300 * 20 = 6000 at amplifier 0, the same as the matching effect in
        // giveAllPositiveEffects.
        player.method_6092(new class_1293(class_1294.field_5925, 300 * 20, 0));
        player.method_7353(class_2561.method_43470("Night vision granted").method_27692(class_124.field_1075), false);
    }

    /**
     * Sets entities within 15 on fire, then puts fire on top of every suitable block in the same
     * cube.
     */
    private static void igniteArea(class_3222 player, class_3218 world) {
        List<class_1309> mobs = world.method_8390(
                class_1309.class,
                new class_238(player.method_24515()).method_1014(15),
                e -> e != player && !(e instanceof HerobrineEntity)
        );
        for (class_1309 mob : mobs) {
            mob.method_5639(8.0f);
        }
        // 31 positions per axis, 29,791 cells. Each one is tested as a base with the cell above
        // it.
        class_238 area = new class_238(player.method_24515()).method_1014(15);
        class_2338.method_10094((int)area.field_1323,(int)area.field_1322,(int)area.field_1321,(int)area.field_1320,(int)area.field_1325,(int)area.field_1324)
                .forEach(p -> {
                    class_2338 above = p.method_10084();
                    class_2680 aboveState = world.method_8320(above);
                    class_2680 baseState = world.method_8320(p);
                    // Fire goes only where the cell above is air and the base is not air, water,
                    // lava or field_9987.
                    if (aboveState.method_26215() && !baseState.method_26215() && baseState.method_26204() != class_2246.field_10382 && baseState.method_26204() != class_2246.field_10164 && baseState.method_26204() != class_2246.field_9987) {
                        world.method_8501(above, class_2246.field_10036.method_9564());
                    }
                });
        player.method_7353(class_2561.method_43470("Everything burns").method_27692(class_124.field_1061), false);
    }

    private static void destroyHotbar(class_3222 player) {
        // Only slot indexes 0 to 8 are emptied. The rest of the inventory is kept.
        for (int i = 0; i < 9; i++) player.method_31548().method_5447(i, class_1799.field_8037);
        player.method_7353(class_2561.method_43470("Hotbar cleared").method_27692(class_124.field_1079), false);
    }

    /**
     * Creates the given type with spawn reason field_16462 and places it centred on top of the
     * target block.
     */
    private static void spawnSpecificEntity(class_3222 player, class_3218 world, class_1299<? extends class_1297> type) {
        class_2338 targetPos = getTargetBlock(player, world);
        if (targetPos == null) return;
        class_1297 entity = type.method_5883(world, class_3730.field_16462);
        // A null result from method_5883 gives the failure message, and nothing is spawned.
        if (entity != null) {
            entity.method_5814(targetPos.method_10263() + 0.5, targetPos.method_10264() + 1, targetPos.method_10260() + 0.5);
            world.method_8649(entity);
            player.method_7353(class_2561.method_43470("Spawned " + type.method_5897().getString()).method_27692(class_124.field_1060), false);
        } else player.method_7353(class_2561.method_43470("Failed to spawn entity").method_27692(class_124.field_1061), false);
    }

    private static void spawnRandomPassive(class_3222 player, class_3218 world) {
        class_1299<?>[] options = {
                class_1299.field_6085, class_1299.field_6115, class_1299.field_6093, class_1299.field_6132,
                class_1299.field_6140, class_1299.field_6139, class_1299.field_6077
        };
        // Uniform pick among the seven passive options. The hostile version below picks among
        // five.
        spawnSpecificEntity(player, world, options[world.field_9229.method_43048(options.length)]);
    }

    private static void spawnRandomHostile(class_3222 player, class_3218 world) {
        class_1299<?>[] options = {
                class_1299.field_6051, class_1299.field_6137, class_1299.field_6079, class_1299.field_6046,
                class_1299.field_6091
        };
        spawnSpecificEntity(player, world, options[world.field_9229.method_43048(options.length)]);
    }

}
