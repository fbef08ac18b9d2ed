/*
 * Hooks the server's handling of a hand-swing packet and, once that handling is done, turns a
 * main-hand swing into actions chosen by flags in the player's PlayerDataHelper data. A non-empty
 * ShootMode fires one of four shots at most once per five ticks, stores the world time in
 * LastShootTime and saves the compound back. MineMode or Mine2Mode then breaks the block under a
 * short look ray, or a 3x3 square across the hit face. Both helpers start at the eye position and
 * follow the player's look direction.
 */
package landalix.mixin;

import landalix.PlayerDataHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1541;
import net.minecraft.class_1674;
import net.minecraft.class_1687;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2879;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Left-click: the saved ShootMode fires, MineMode / Mine2Mode break the punched block(s)
@Mixin(class_3244.class)
public class HandSwingMixin {
    @Shadow
    public class_3222 field_14140;

    /**
     * At TAIL, the game's own swing handling has already finished before any mode action runs.
     */
    @Inject(method = "method_12052", at = @At("TAIL"))
    private void herobrine$leftClick(class_2879 packet, CallbackInfo ci) {
        class_3222 player = this.field_14140;
        // A left-click swings the main hand; the flags live in the server player's data.
        if (packet.method_12512() != class_1268.field_5808) return;
        class_3218 world = player.method_51469();
        class_2487 nbt = PlayerDataHelper.getData(player);

        // A missing ShootMode reads as the empty string, which turns shooting off.
        String mode = nbt.method_10558("ShootMode").orElse("");
        long now = world.method_8510();
        // A swing can reach the server more than once per click, so a new shot needs 5 ticks
        // since LastShootTime.
        boolean ready = !nbt.method_10545("LastShootTime") || now - nbt.method_10537("LastShootTime").orElse(0L) >= 5;
        // Example: with LastShootTime 100, a swing at time 104 gives 4 and fires nothing, while
        // one at 105 fires; without the key the first swing always fires.
        if (!mode.isEmpty() && ready) {
            class_243 look = player.method_5828(1.0F);
            // A mode string that matches no case fires nothing but still resets LastShootTime
            // below.
            switch (mode) {
                case "skulls" -> herobrine$launch(world, player, new class_1687(world, player, look), look);
                case "fireball" -> herobrine$launch(world, player, new class_1674(world, player, look, 1), look);
                case "tnt" -> {
                    class_1541 tnt = new class_1541(class_1299.field_6063, world);
                    // The TNT's velocity is 1.5 times the look vector, set before the launch
                    // helper moves it into place.
                    tnt.method_18799(look.method_1021(1.5));
                    herobrine$launch(world, player, tnt, look);
                }
                case "lightning" -> {
                    // Lightning casts a 10240-block ray and strikes only on a block hit, centred
                    // on top of that block at (x+0.5, y+1, z+0.5); a miss still counts as a shot
                    // for the cooldown.
                    class_3965 hit = herobrine$raycast(player, world, 10240);
                    if (hit.method_17783() == class_239.class_240.field_1332) {
                        class_2338 pos = hit.method_17777();
                        class_1538 lightning = new class_1538(class_1299.field_6112, world);
                        lightning.method_5814(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5);
                        world.method_8649(lightning);
                    }
                }
            }
            // The timestamp is stored whether or not anything spawned, and saveData puts the same
            // compound back on the player.
            nbt.method_10544("LastShootTime", now);
            PlayerDataHelper.saveData(player, nbt);
        }

        // Either flag turns mining on; Mine2Mode only widens the area.
        boolean mine2 = nbt.method_10577("Mine2Mode").orElse(false);
        if (nbt.method_10577("MineMode").orElse(false) || mine2) {
            // The punched block is the look ray's hit within reach.
            class_3965 hit = herobrine$raycast(player, world, 5.0);
            // A miss ends the handler, but any shot has already fired by this point.
            if (hit.method_17783() != class_239.class_240.field_1332) return;
            class_2338 pos = hit.method_17777();
            // The hit face's normal; Mine2Mode also breaks the eight around the block in the
            // plane across it.
            class_2338 normal = pos.method_10093(hit.method_17780());
            // r is 0 for MineMode, which gives only the hit block, and 1 for Mine2Mode, which
            // gives a 3x3 square of nine positions.
            int r = mine2 ? 1 : 0;
            for (int a = -r; a <= r; a++) {
                for (int b = -r; b <= r; b++) {
                    // The axis on which the neighbour differs from pos is the face's axis, and the
                    // offsets run along the other two. A hit on the top face changes y, so the
                    // square is pos+(a,0,b) across x and z.
                    class_2338 p = normal.method_10263() != pos.method_10263() ? pos.method_10069(0, a, b)
                        : normal.method_10264() != pos.method_10264() ? pos.method_10069(a, 0, b) : pos.method_10069(a, b, 0);
                    // Like the juggernaut breaking, air and field_9987 blocks are never broken.
                    class_2680 st = world.method_8320(p);
                    if (!st.method_26215() && st.method_26204() != class_2246.field_9987) {
                        world.method_8651(p, true, player);
                    }
                }
            }
        }
    }

    // Sends the entity off from one block ahead of the player's eyes.
    private static void herobrine$launch(class_3218 world, class_3222 player, class_1297 entity, class_243 look) {
        entity.method_33574(player.method_33571().method_1019(look));
        world.method_8649(entity);
    }

    private static class_3965 herobrine$raycast(class_3222 player, class_3218 world, double reach) {
        class_243 start = player.method_33571();
        // The end point lies reach blocks along the look from the eyes: 5.0 covers the punched
        // block, and 10240 lets lightning strike far away.
        class_243 end = start.method_1019(player.method_5828(1.0F).method_1021(reach));
        return world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, player));
    }
}
