package landalix;

import net.minecraft.class_2487;
import net.minecraft.class_3222;

/**
 * Each server player's own NbtCompound of flags. ServerPlayerDataMixin keeps it on the player,
 * writes it with the player's saved data under DATA_KEY, reads it back, and carries it to the new
 * player entity on respawn.
 */
public class PlayerDataHelper {
    public static final String DATA_KEY = "HerobrineData";

    /** Implemented on class_3222 by ServerPlayerDataMixin. */
    public interface Holder {
        class_2487 herobrine$getData();

        void herobrine$setData(class_2487 nbt);
    }

    public static class_2487 getData(class_3222 player) {
        return ((Holder) player).herobrine$getData();
    }

    public static void saveData(class_3222 player, class_2487 nbt) {
        ((Holder) player).herobrine$setData(nbt);
    }
}
