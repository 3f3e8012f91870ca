package sk;

/**
 * The listener of state changes under the shrinker's name: g(change) takes one, keeping the last.
 */
public final class StateChangeListener {
    public StateChange last;

    public void g(StateChange change) {
        last = change;
    }
}
