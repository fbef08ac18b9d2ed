/*
 * Sends real hand-swing packets through class_3244 to check what a left-click does in each mode
 * picked by chat. Both tests use the scroll and aim at the ground with lookDown before clicking.
 * They then judge each click by the entities in world.entities or by the block states around the
 * aimed-at position.
 */
package landalix;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1538;
import net.minecraft.class_1541;
import net.minecraft.class_1674;
import net.minecraft.class_1676;
import net.minecraft.class_1687;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2879;
import net.minecraft.class_3244;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class LeftClickTest extends HostTest {
    /** A left-click, as the game delivers it: the hand-swing packet to the player's network handler. */
    void click() {
        new class_3244(player).method_12052(new class_2879(class_1268.field_5808));
    }

    @Test
    void eachShootModeFiresOnceForAClick() {
        useScroll();
        class_2338 ground = lookDown();
        Map<String, Class<? extends class_1297>> shots = Map.of("skulls", class_1687.class, "fireball", class_1674.class,
            "tnt", class_1541.class, "lightning", class_1538.class);
        for (var shot : shots.entrySet()) {
            chat(shot.getKey());
            // The second click comes right after the first, yet the count below must stay at one
            // per mode.
            click();
            click();
            // Shots from earlier modes stay in the world, so filtering by this mode's class limits
            // the count to the current mode.
            List<class_1297> fired = world.entities.stream().filter(shot.getValue()::isInstance).toList();
            assertEquals(1, fired.size(), shot.getKey());
            // Only shots that are class_1676 carry an owner, and it must be the clicking player;
            // the other shots are only counted.
            if (fired.get(0) instanceof class_1676 projectile) assertSame(player, projectile.owner);
            tick(5);
        }
        class_1297 lightning = world.entities.stream().filter(e -> e instanceof class_1538).findFirst().orElseThrow();
        // Lightning strikes the block above the aimed-at ground, not the ground block itself.
        assertEquals(ground.method_10084(), lightning.method_24515());
    }

    @Test
    void mineBreaksThePunchedBlockAndMine2TheNineAroundItButNeverBedrock() {
        useScroll();
        class_2338 ground = lookDown();
        click();
        assertFalse(state(ground).method_26215(), "no mode: a click changes nothing");

        chat("mine");
        click();
        assertTrue(state(ground).method_26215());
        // Plain mine takes only the punched block, so its neighbour at method_10078 must survive.
        assertFalse(state(ground.method_10078()).method_26215());

        class_2338 below = ground.method_10074();
        // This bedrock block sits in the layer that mine2 is about to clear.
        world.method_8501(below.method_10069(1, 0, 1), class_2246.field_9987.method_9564());
        chat("mine2");
        click();
        int broken = 0;
        // The 3x3 at y 62 has nine positions; with the bedrock at below+(1,0,1) spared, eight must
        // have turned to air.
        for (class_2338 pos : class_2338.method_10094(-1, 62, -1, 1, 62, 1)) if (state(pos).method_26215()) broken++;
        assertEquals(8, broken);
        assertSame(class_2246.field_9987, state(below.method_10069(1, 0, 1)).method_26204());
        // The block under below stays, so mine2 clears a single layer.
        assertFalse(state(below.method_10074()).method_26215());
    }
}
