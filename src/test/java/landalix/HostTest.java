package landalix;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;

/** A fresh stand-in server with one player, Steve, standing on the ground at (0.5, 64, 0.5). */
abstract class HostTest {
    MinecraftServer server;
    class_3218 world;
    class_3222 player;

    @BeforeEach
    void startServer() {
        server = new MinecraftServer();
        world = server.method_3847(MinecraftServer.OVERWORLD);
        player = server.addPlayer("Steve");
    }

    /** The player right-clicks with a scroll in hand, as the game calls Item.use. */
    void useScroll() {
        player.method_6122(class_1268.field_5808, new class_1799(FlameboundHerobrineScroll.SCROLL_ITEM));
        FlameboundHerobrineScroll.SCROLL_ITEM.method_7836(world, player, class_1268.field_5808);
    }

    /** A chat line through the chat event; true when it was broadcast. */
    boolean chat(String line) {
        return server.chat(player, line);
    }

    String lastMessage() {
        return player.messages.get(player.messages.size() - 1).getString();
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    /** Looks straight down, at the ground block (0, 63, 0). */
    class_2338 lookDown() {
        player.pitch = 90;
        return new class_2338(0, 63, 0);
    }

    class_2680 state(class_2338 pos) {
        return world.method_8320(pos);
    }
}
