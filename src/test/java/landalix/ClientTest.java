/*
 * Checks the client wiring and the shipped resources. One test runs every client entrypoint, then
 * asks the renderer registered for the Herobrine type for its texture and render state. The other
 * follows the item definition to its model and PNG, then gathers the item name, the entity name
 * and the advanced tooltip lines, and checks that the language file holds each translatable key.
 * The helpers load classpath resources and fail at once when one is missing.
 */
package landalix;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.api.FabricLoader;

import net.minecraft.class_10034;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_5617;
import net.minecraft.class_909;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ClientTest {
    static final String ASSETS = "assets/" + FlameboundHerobrineScroll.MOD_ID + "/";

    static InputStream resource(String path) {
        InputStream in = ClassLoader.getSystemResourceAsStream(path);
        assertNotNull(in, path);
        return in;
    }

    static JsonObject json(String path) {
        return new Gson().fromJson(new InputStreamReader(resource(path)), JsonObject.class);
    }

    /** "namespace:path" of an asset to the file under assets/. */
    static String asset(String id, String folder, String suffix) {
        // For example MOD_ID + ":item/x" with "models/" and ".json" gives ASSETS +
        // "models/item/x.json"; an id in any other namespace fails the assertion.
        String[] parts = id.split(":");
        assertEquals(FlameboundHerobrineScroll.MOD_ID, parts[0]);
        return ASSETS + folder + parts[1] + suffix;
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void clientEntrypointRegistersAPlayerShapedRenderer() {
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        class_5617<?> factory = EntityRendererRegistry.FACTORIES.get(FlameboundHerobrineScroll.HEROBRINE_ENTITY_TYPE);
        class_909 renderer = assertInstanceOf(class_909.class, factory.create(new class_5617.class_5618()));
        assertEquals("minecraft:textures/entity/player/wide/steve.png", renderer.method_3885(new class_10034()).toString());
        assertInstanceOf(class_10034.class, renderer.method_55269());
    }

    @Test
    void theItemModelReachesATextureAndTheLangFileHoldsEveryKey() throws Exception {
        String model = json(ASSETS + "items/landalix.json").getAsJsonObject("model").get("model").getAsString();
        JsonObject itemModel = json(asset(model, "models/", ".json"));
        assertEquals("minecraft:item/generated", itemModel.get("parent").getAsString());
        String texture = itemModel.getAsJsonObject("textures").get("layer0").getAsString();
        try (InputStream png = resource(asset(texture, "textures/", ".png"))) {
            // A PNG file always begins with the byte 0x89, so this checks the file's format and
            // not just that it exists.
            assertEquals(0x89, png.read());
        }

        List<class_2561> texts = new ArrayList<>(List.of(FlameboundHerobrineScroll.SCROLL_ITEM.method_63680(),
            FlameboundHerobrineScroll.HEROBRINE_ENTITY_TYPE.method_5897()));
        FlameboundHerobrineScroll.SCROLL_ITEM.method_67187(
            new class_1799(FlameboundHerobrineScroll.SCROLL_ITEM), null, null, texts::add, () -> true);
        JsonObject lang = json(ASSETS + "lang/en_us.json");
        List<String> keys = texts.stream().filter(t -> ((net.minecraft.class_5250) t).translatable).map(class_2561::getString).toList();
        // The list holds the two names plus the advanced tooltip lines; only translatable texts
        // are kept, and exactly five must remain.
        assertEquals(5, keys.size());
        for (String key : keys) assertTrue(lang.has(key), key);
    }
}
