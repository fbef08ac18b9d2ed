// Stand-in for the game's ComponentMap.
package net.minecraft;

import java.util.Map;

/**
 * A class over a plain map here, where the game's ComponentMap is an interface.
 */
public class class_9323 {
    private final Map<class_9331<?>, Object> components;

    public class_9323(Map<class_9331<?>, Object> components) {
        this.components = components;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        return (T) components.get(type);
    }
}
