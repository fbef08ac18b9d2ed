/*
 * Gives each server player one compound field, starting empty, that PlayerDataHelper reads and
 * replaces through the Holder methods. Hooks at the end of the player's save and load methods
 * write it under DATA_KEY and read it back. A hook on the respawn copy takes the old player's
 * compound.
 */
package landalix.mixin;

import landalix.PlayerDataHelper;

import net.minecraft.class_2487;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Keeps PlayerDataHelper's data on the server player, in its saved data and across respawn
@Mixin(class_3222.class)
public class ServerPlayerDataMixin implements PlayerDataHelper.Holder {
    @Unique
    private class_2487 herobrine$data = new class_2487();

    @Override
    public class_2487 herobrine$getData() {
        return herobrine$data;
    }

    @Override
    public void herobrine$setData(class_2487 nbt) {
        // This replaces the compound rather than merging into it, so callers pass the whole set of
        // flags, as HandSwingMixin does with the one it read.
        herobrine$data = nbt;
    }

    @Inject(method = "method_5652", at = @At("TAIL"))
    private void herobrine$writeData(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10566(PlayerDataHelper.DATA_KEY, herobrine$data);
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void herobrine$readData(class_2487 nbt, CallbackInfo ci) {
        // Saved data without DATA_KEY loads as an empty compound, so every flag reads as absent.
        herobrine$data = nbt.method_10562(PlayerDataHelper.DATA_KEY).orElseGet(class_2487::new);
    }

    // The new player entity made on respawn takes the old one's data
    @Inject(method = "method_14203", at = @At("TAIL"))
    private void herobrine$copyData(class_3222 oldPlayer, boolean alive, CallbackInfo ci) {
        // The reference itself is taken, so the old and new player share one compound object.
        herobrine$data = PlayerDataHelper.getData(oldPlayer);
    }
}
