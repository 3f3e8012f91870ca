package hn;

import java.util.function.Consumer;

/**
 * An event waiting to reach its subscriber under the shrinker's name.
 */
public final class PendingPost {
    public final Object event;
    public final Consumer<Object> subscriber;

    public PendingPost(Object event, Consumer<Object> subscriber) {
        this.event = event;
        this.subscriber = subscriber;
    }
}
