/*
 * Defines a mob that refuses all damage, has no AI goals and, when following is on, moves after
 * the player whose UUID it stores. The owner is held only as a UUID, resolved to a player by
 * getOwner on each server tick, and saved with the follow flag in the OwnerUUID and Following
 * tags. Callers set the owner before spawning, and setFollowing decides whether the tick does
 * anything.
 */
package landalix.entity;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class HerobrineEntity extends class_1308 {
    private UUID ownerUuid;
    private boolean shouldFollow = false;

    public HerobrineEntity(class_1299<? extends class_1308> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5875(false);
        this.method_5971();
    }

    public static class_5132.class_5133 createHerobrineAttributes() {
        return class_1308.method_26828()
            .method_26868(class_5134.field_23716, 1000.0) // 500 hearts
            .method_26868(class_5134.field_23719, 0.3)
            .method_26868(class_5134.field_23717, 128.0); // Can see from far away
    }

    @Override
    protected void method_5959() {
        // No goals
    }

    public void setOwner(class_1657 player) {
        this.ownerUuid = player.method_5667();
    }

    public UUID getOwnerUuid() {
        return this.ownerUuid;
    }

    public class_1657 getOwner() {
        // Returns null on the client, when no owner was set, or when no player with that UUID is
        // in this world, so callers must check for null.
        if (this.ownerUuid != null && this.method_37908() instanceof class_3218 serverWorld) {
            return serverWorld.method_18470(this.ownerUuid);
        }
        return null;
    }

    public void setFollowing(boolean following) {
        this.shouldFollow = following;
    }

    public boolean isFollowing() {
        return this.shouldFollow;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Follow owner if enabled
        if (!this.method_37908().field_9236 && this.shouldFollow) {
            class_1657 owner = this.getOwner();
            if (owner != null && owner.method_5805()) {
                double distance = this.method_5739(owner);
                
                // Teleport if too far
                if (distance > 32.0) {
                    this.method_5859(owner.method_23317(), owner.method_23318(), owner.method_23321());
                }
                // Walk to owner if far
                else if (distance > 3.0) {
                    this.method_5942().method_6335(owner, 1.0);
                }
            }
        }
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // Always ignore all damage
        return false;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (this.ownerUuid != null) {
            nbt.method_10582("OwnerUUID", this.ownerUuid.toString());
        }
        nbt.method_10556("Following", this.shouldFollow);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10545("OwnerUUID")) {
            try {
                // A value that doesn't parse as a UUID leaves the owner null. If the tag is
                // absent, the field keeps its current value.
                this.ownerUuid = UUID.fromString(nbt.method_10558("OwnerUUID").orElse(""));
            } catch (Exception e) {
                this.ownerUuid = null;
            }
        }
        this.shouldFollow = nbt.method_10577("Following").orElse(false);
    }
}
