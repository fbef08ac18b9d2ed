// Stand-in for Fabric API's Event: listeners in a list, joined into one invoker.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final Function<List<T>, T> joiner;

    public Event(Function<List<T>, T> joiner) {
        this.joiner = joiner;
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    public T invoker() {
        return joiner.apply(List.copyOf(listeners));
    }
}
