// Stand-in for the game's Entity: position, velocity, look, a box from its type's size, fire,
// UUID, the world it is in. No physics: velocity is only kept.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.Set;
import java.util.UUID;

public class class_1297 {
    private final class_1299<?> type;
    protected class_1937 world;
    private double x, y, z;
    private class_243 velocity = class_243.ZERO;
    public float yaw, pitch;
    protected UUID uuid = UUID.randomUUID();
    public boolean removed, sprinting, noGravity;
    public int fireTicks;
    public boolean field_6037;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public MinecraftServer method_5682() { return world.method_8503(); }
    public UUID method_5667() { return uuid; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public int method_31477() { return (int) Math.floor(x); }
    public int method_31479() { return (int) Math.floor(z); }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return new class_2338(method_31477(), (int) Math.floor(y), method_31479()); }
    /**
     * Eyes sit at 0.9 of the type's height here; the game defaults to 0.85 of it and lets types
     * set their own.
     */
    public class_243 method_33571() { return new class_243(x, y + type.height * 0.9, z); }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public boolean method_5624() { return sprinting; }
    public void method_5639(float seconds) { fireTicks = Math.round(seconds * 20); }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public boolean method_5805() { return !removed; }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { method_18799(new class_243(x, y, z)); }
    public void method_5762(double x, double y, double z) { method_18799(velocity.method_1019(new class_243(x, y, z))); }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_33574(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public void method_5859(double x, double y, double z) {
        method_5814(x, y, z);
    }

    public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
        // Across worlds the same object is moved between entity sets here, whereas the game
        // recreates a non-player entity in the target world.
        if (world != this.world) {
            this.world.entities.remove(this);
            this.world = world;
            world.entities.add(this);
        }
        method_5814(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
        return true;
    }

    public class_238 method_5829() {
        double half = type.width / 2;
        return new class_238(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public float method_5739(class_1297 other) {
        return (float) other.method_19538().method_1020(method_19538()).method_1033();
    }

    public class_243 method_5828(float tickDelta) {
        double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
        return new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public class_2350 method_5735() {
        class_2350[] horizontal = {class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034};
        return horizontal[Math.floorMod((int) Math.floor(yaw / 90.0 + 0.5), 4)];
    }

    public void method_31472() {
        removed = true;
        world.entities.remove(this);
    }

    public void method_5768(class_3218 world) {
        method_31472();
    }

    public void method_5773() {
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }

    public class_2487 method_5647(class_2487 nbt) {
        // Only the UUID, as a string, plus subclass data is written here; the game writes it as an
        // int array alongside position, motion and rotation.
        nbt.method_10582("UUID", uuid.toString());
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        nbt.method_10558("UUID").ifPresent(id -> uuid = UUID.fromString(id));
        method_5749(nbt);
    }

    protected void method_5652(class_2487 nbt) {
    }

    protected void method_5749(class_2487 nbt) {
    }
}
