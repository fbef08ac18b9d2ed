// Stand-in for the game's dedicated-server main, doing the host's part of the example: one player
// on the overworld's ground, looking at the ground a few blocks ahead, uses one scroll; then each
// line on standard input is that player's chat message, followed by one second of ticks.
package net.minecraft.server;

import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class Main {
    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer();
        class_3222 player = server.addPlayer("Steve");
        player.pitch = 30;
        class_1792 scroll = class_7923.field_41178.get(class_2960.method_60655("flamebound-herobrine-scroll-4byn2bol", "landalix"));
        player.method_6122(class_1268.field_5808, new class_1799(scroll));
        scroll.method_7836(player.method_51469(), player, class_1268.field_5808);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            server.chat(player, line);
            for (int tick = 0; tick < 20; tick++) {
                server.tick();
                Thread.sleep(50);
            }
        }
    }
}
