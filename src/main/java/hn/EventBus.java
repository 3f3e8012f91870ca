package hn;

/**
 * The event bus under the shrinker's name: c(post) hands a waiting event to its subscriber.
 */
public final class EventBus {
    public void c(PendingPost post) {
        post.subscriber.accept(post.event);
    }
}
