package hn;

import java.util.function.Consumer;

/**
 * An event waiting to reach its subscriber under the shrinker's name.
 */
public final class j_2 {
    public final Object event;
    public final Consumer<Object> subscriber;

    public j_2(Object event, Consumer<Object> subscriber) {
        this.event = event;
        this.subscriber = subscriber;
    }
}
