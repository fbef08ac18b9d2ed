package landalix.mixin;

import landalix.PlayerDataHelper;
import landalix.entity.HerobrineEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Deflect + Fear aura + Thorns kill
@Mixin(class_1657.class)
public class PlayerCombatUtilityMixin {
    // Thorns kill + Fear aura handling
    @Inject(method = "method_5773", at = @At("HEAD"))
    private void herobrine$thornsAndFear(CallbackInfo ci) {
        // The cast holds because this mixin is applied to class_1657.
        class_1657 player = (class_1657) (Object) this;
        // All flags live in the server-side player data, so client worlds and players that are not
        // class_3222 are skipped.
        if (player.method_37908().field_9236 || !(player instanceof class_3222 serverPlayer)) return;
        class_3218 world = (class_3218) player.method_37908();
        class_2487 nbt = PlayerDataHelper.getData(serverPlayer);

        // Push nearby living entities away from the player
        if (nbt.method_10577("Fear").orElse(false)) {
            // The box reaches 16 blocks out from the player's block position. It excludes the
            // player, Herobrine entities and all other players.
            for (class_1309 mob : world.method_8390(class_1309.class,
                new class_238(player.method_24515()).method_1014(16.0),
                e -> e != player && !(e instanceof HerobrineEntity) && !(e instanceof class_1657))) {
                double dx = mob.method_23317() - player.method_23317();
                double dz = mob.method_23321() - player.method_23321();
                // The 0.001 floor avoids dividing by zero when a mob shares the player's X/Z.
                // Example: dx=3, dz=4 gives len 5 and a push of (0.18, 0.1, 0.24).
                double len = Math.max(0.001, Math.hypot(dx, dz));
                mob.method_5762(dx / len * 0.3, 0.1, dz / len * 0.3);
                mob.field_6037 = true;
            }
        }

        // Kill any living entity touching the player
        if (nbt.method_10577("ThornsKill").orElse(false)) {
            // The bounds grow by only 0.3, so this catches touching entities. Unlike Fear, it does
            // not exclude other players or Herobrine entities.
            for (class_1309 e : world.method_8390(class_1309.class,
                player.method_5829().method_1014(0.3),
                other -> other != player)) {
                e.method_5768(world);
            }
        }
    }

    // Deflect projectiles (reverse)
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void herobrine$deflectProjectiles(CallbackInfo ci) {
        // Runs at TAIL, after the player's own tick has moved them, so it checks the box at the
        // player's final position.
        class_1657 player = (class_1657) (Object) this;
        if (player.method_37908().field_9236 || !(player instanceof class_3222 serverPlayer)) return;
        class_3218 world = (class_3218) player.method_37908();

        class_2487 nbt = PlayerDataHelper.getData(serverPlayer);
        if (!nbt.method_10577("Deflect").orElse(false)) return;
        // Reverse any projectiles near player
        for (class_1297 e : world.method_8335(player, player.method_5829().method_1014(1.0))) {
            // The player's own projectiles, including ones already deflected, are left as they are.
            if (e instanceof class_1676 proj && proj.method_24921() != player) {
                // Reverse the direction and push it away from the player
                proj.method_7432(player); // avoid hitting player
                // The 0.2 step along the new heading moves it outward first.
                proj.method_18799(proj.method_18798().method_1021(-1.0));
                proj.method_5814(proj.method_23317() + proj.method_18798().field_1352 * 0.2,
                                 proj.method_23318() + proj.method_18798().field_1351 * 0.2,
                                 proj.method_23321() + proj.method_18798().field_1350 * 0.2);
            }
        }
    }
}
