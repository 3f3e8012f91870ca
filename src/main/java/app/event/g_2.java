package app.event;

/** A consumer under the shrinker's name: a(value) takes the value. */
public interface g_2 {
    void a(Object value);
}
