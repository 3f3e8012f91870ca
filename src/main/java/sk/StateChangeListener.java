package sk;

/**
 * The listener of state changes under the shrinker's name: g(change) takes one, keeping the last.
 */
public final class StateChangeListener {
    public j_2 last;

    public void g(j_2 change) {
        last = change;
    }
}
