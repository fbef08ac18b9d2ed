// Stand-in for the game's Text.
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_5250 method_43470(String text) {
        return new class_5250(text, false);
    }

    /** The stand-in loads no language: a translatable text reads as its key. */
    static class_5250 method_43471(String key) {
        return new class_5250(key, true);
    }
}
