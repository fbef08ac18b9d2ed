/*
 * Intercepts damage to a server player before it is applied and refuses it based on flags in the
 * player's stored data. HerobrinePower blocks everything, while TNTImmune blocks only
 * explosion-tagged damage until its end time.
 */
package landalix.mixin;

import landalix.PlayerDataHelper;

import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class PlayerDamageMixin {
    @Inject(method = "method_64397", at = @At("HEAD"), cancellable = true)
    private void herobrine$preventDamage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1657 player = (class_1657) (Object) this;
        if (!(player instanceof class_3222 serverPlayer)) return;

        class_2487 nbt = PlayerDataHelper.getData(serverPlayer);

        // Check if player has Herobrine power
        if (nbt.method_10577("HerobrinePower").orElse(false)) {
            // Setting the return value cancels the original method, so the damage is reported as
            // not taken.
            cir.setReturnValue(false);
            return;
        }

        // Prevent explosion damage if immune
        if (nbt.method_10545("TNTImmune")) {
            // Example: with TNTImmuneEnd at 12000, an explosion at time 11999 is refused, while
            // any hit at 12000 clears both tags and goes through. A missing end time reads as 0,
            // so the immunity expires on the first hit. Expiry is only noticed when damage
            // arrives.
            long currentTime = world.method_8510();
            long endTime = nbt.method_10537("TNTImmuneEnd").orElse(0L);

            if (currentTime < endTime) {
                // Still immune - check if it's an explosion
                if (source.method_48789(class_8103.field_42249)) {
                    cir.setReturnValue(false);
                }
            } else {
                // Immunity expired, remove the tag
                nbt.method_10551("TNTImmune");
                nbt.method_10551("TNTImmuneEnd");
                PlayerDataHelper.saveData(serverPlayer, nbt);
            }
        }
    }
}
