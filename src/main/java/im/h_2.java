package im;

import java.util.ArrayList;
import java.util.List;

/**
 * A handler of events under the shrinker's name: y(event) takes one, in the order they come.
 */
public final class h_2 {
    public final List events = new ArrayList();

    public synchronized void y(Object event) {
        events.add(event);
    }
}
