// Stand-in for the game's ServerPlayerEntity: game mode, saved data, and copyFrom on respawn.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class class_3222 extends class_1657 {
    public final String name;
    public final class_3225 field_13974 = new class_3225();

    public class_3222(class_3218 world, String name) {
        super(world);
        this.name = name;
        // As on an offline-mode server, the UUID comes from the name, so it stays across respawns.
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public class_3218 method_51469() {
        return (class_3218) world;
    }

    @Override
    public boolean method_68878() {
        return field_13974.gameMode == class_1934.field_9220;
    }

    public boolean method_7336(class_1934 gameMode) {
        if (field_13974.gameMode == gameMode) return false;
        field_13974.gameMode = gameMode;
        method_31549().field_7478 = gameMode == class_1934.field_9220 || gameMode == class_1934.field_9219;
        method_31549().field_7479 = gameMode == class_1934.field_9219;
        return true;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("playerGameType", field_13974.gameMode.ordinal());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        field_13974.gameMode = class_1934.values()[nbt.method_10550("playerGameType").orElse(0)];
    }

    /** As in the game: the inventory and levels carry over when alive or with keepInventory. */
    public void method_14203(class_3222 oldPlayer, boolean alive) {
        if (alive || method_51469().method_64395().method_20746(class_1928.field_19389).value) {
            System.arraycopy(oldPlayer.method_31548().slots, 0, method_31548().slots, 0, method_31548().slots.length);
            experienceLevel = oldPlayer.experienceLevel;
        }
    }
}
