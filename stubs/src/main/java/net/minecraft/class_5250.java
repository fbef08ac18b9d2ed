// Stand-in for the game's MutableText: its string, whether it is a translation key, its formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    public final String text;
    public final boolean translatable;
    public final List<class_124> formatting = new ArrayList<>();

    class_5250(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }

    public class_5250 method_27695(class_124... formatting) {
        this.formatting.addAll(List.of(formatting));
        return this;
    }

    @Override
    public String getString() {
        // Returns a translation key unchanged, where the game looks the key up in its language.
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
