// Stand-in for the game's DamageSource: a name and the damage-type tags it is in.
package net.minecraft;

import java.util.Set;

public class class_1282 {
    public final String name;
    private final Set<class_6862<class_1282>> tags;

    @SafeVarargs
    public class_1282(String name, class_6862<class_1282>... tags) {
        this.name = name;
        this.tags = Set.of(tags);
    }

    public boolean method_48789(class_6862<class_1282> tag) {
        return tags.contains(tag);
    }
}
