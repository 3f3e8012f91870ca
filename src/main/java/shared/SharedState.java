package shared;

/** State shared across the maps client; nothing in it is read yet. */
public final class SharedState {
}
