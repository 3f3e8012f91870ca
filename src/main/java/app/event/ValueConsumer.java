package app.event;

/** A consumer under the shrinker's name: a(value) takes the value. */
public interface ValueConsumer {
    void a(Object value);
}
