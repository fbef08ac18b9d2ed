/*
 * Runs at the start of each server player tick and acts on flags in the player's stored data.
 * Juggernaut2 breaks an area in front of a sprinting player. HerobrineJuggernaut breaks two blocks
 * ahead while the player sprints fast, until its end time, and then clears itself. The follow
 * section keeps a following HerobrineEntity for the player, spawning one when none they own is
 * within 64 blocks. The data is read once per tick and saved only when the timed juggernaut
 * expires.
 */
package landalix.mixin;

import landalix.FlameboundHerobrineScroll;
import landalix.PlayerDataHelper;
import landalix.entity.HerobrineEntity;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerTickMixin {
    @Inject(method = "method_5773", at = @At("HEAD"))
    private void herobrine$juggernautAndFollow(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;

        if (!player.method_37908().field_9236 && player instanceof class_3222 serverPlayer) {
            class_2487 nbt = PlayerDataHelper.getData(serverPlayer);

            // Juggernaut2 smash: break blocks in front of the player while sprinting
            if (nbt.method_10577("Juggernaut2").orElse(false)) {
                if (player.method_5624()) {
                    // The centre is the block beside the player's feet in the direction they face.
                    // dy starts at -1, but negative layers are skipped, so 3×2×3 = 18 positions at
                    // foot and head level are checked.
                    class_2338 center = player.method_24515().method_10093(player.method_5735());
                    for (int dx = -1; dx <= 1; dx++) {
                        for (int dy = -1; dy <= 1; dy++) {
                            for (int dz = -1; dz <= 1; dz++) {
                                if (dy < 0) continue;
                                class_2338 p = center.method_10069(dx, dy, dz);
                                class_2680 st = player.method_37908().method_8320(p);
                                // Air and class_2246.field_9987 are left alone. Any other block is
                                // broken with drops, with the player passed as the breaker.
                                if (!st.method_26215() && st.method_26204() != class_2246.field_9987) {
                                    player.method_37908().method_8651(p, true, player);
                                }
                            }
                        }
                    }
                }
            }

            if (nbt.method_10545("HerobrineJuggernaut")) {
                // A missing JuggernautEnd reads as 0, so the effect expires on the first tick it
                // is checked.
                long currentTime = player.method_37908().method_8510();
                long endTime = nbt.method_10537("JuggernautEnd").orElse(0L);

                if (currentTime < endTime) {
                    // Check if sprinting
                    if (player.method_5624()) {
                        class_243 velocity = player.method_18798();
                        
                        // Check horizontal speed
                        double speed = Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350);
                        if (speed > 0.2) {
                            // Break blocks in front
                            class_2338 frontPos = player.method_24515().method_10093(player.method_5735());
                            
                            // Break block at foot level
                            class_2680 state = player.method_37908().method_8320(frontPos);
                            if (!state.method_26215() && state.method_26204() != class_2246.field_9987) {
                                player.method_37908().method_8651(frontPos, true, player);
                            }
                            
                            // Also break one block up
                            class_2338 frontPosUp = frontPos.method_10084();
                            class_2680 stateUp = player.method_37908().method_8320(frontPosUp);
                            if (!stateUp.method_26215() && stateUp.method_26204() != class_2246.field_9987) {
                                player.method_37908().method_8651(frontPosUp, true, player);
                            }
                        }
                    }
                } else {
                    // Juggernaut expired
                    nbt.method_10551("HerobrineJuggernaut");
                    nbt.method_10551("JuggernautEnd");
                    // Both keys are removed together and written back, so an expired effect isn't
                    // checked again.
                    PlayerDataHelper.saveData(serverPlayer, nbt);
                }
            }

            // Herobrine follow: keep exactly one Herobrine entity for this player alive if enabled
            if (nbt.method_10577("HerobrineActive").orElse(false) && nbt.method_10577("HerobrineFollow").orElse(false)) {
                class_3218 w = (class_3218) player.method_37908();
                List<HerobrineEntity> here = w.method_8390(
                    HerobrineEntity.class,
                    player.method_5829().method_1014(64.0),
                    e -> {
                        // getOwner resolves the UUID through this world's players, so an entity
                        // whose owner can't be found here doesn't count as the player's.
                        class_1657 owner = e.getOwner();
                        return owner != null && owner.method_5667().equals(serverPlayer.method_5667());
                    }
                );
                // An empty result is what triggers a respawn. An owned entity farther than 64
                // blocks counts as missing and is replaced by one at the player's position.
                if (here.isEmpty()) {
                    // Global cleanup to ensure uniqueness across dimensions
                    if (serverPlayer.method_5682() != null) {
                        // This sweep covers every world, the player's own too, for owned entities
                        // beyond 64 blocks. It finds only entities loaded there, searching 100000
                        // blocks around the player's current coordinates.
                        for (class_3218 ow : serverPlayer.method_5682().method_3738()) {
                            // The owner may not be in that world, so match by the stored owner UUID
                            for (HerobrineEntity hb : ow.method_8390(
                                HerobrineEntity.class,
                                new class_238(serverPlayer.method_24515()).method_1014(100000.0),
                                e -> serverPlayer.method_5667().equals(e.getOwnerUuid())
                            )) {
                                // discard and respawn logic will create new in this world below
                                hb.method_31472();
                            }
                        }
                    }
                    // The new entity gets its position, owner and follow flag before it joins the
                    // world, so from its first tick its own tick logic keeps it with the player.
                    HerobrineEntity hb = new HerobrineEntity(
                        FlameboundHerobrineScroll.HEROBRINE_ENTITY_TYPE,
                        w
                    );
                    hb.method_5814(player.method_23317(), player.method_23318(), player.method_23321());
                    hb.setOwner(serverPlayer);
                    hb.setFollowing(true);
                    w.method_8649(hb);
                }
            }
        }
    }
}
