package qg;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

/**
 * Helpers of the app's that the shrinker moved into this package: i() is the time now in
 * nanoseconds (a clock), j() the destination a navigation graph starts at.
 */
public final class e_2 {
    public long i() {
        return System.nanoTime();
    }

    /** The destination a graph starts at, following nested graphs to their own start. */
    public static NavDestination j(NavGraph graph) {
        NavDestination node = graph.findNode(graph.getStartDestination());
        while (node instanceof NavGraph) {
            NavGraph nested = (NavGraph) node;
            node = nested.findNode(nested.getStartDestination());
        }
        return node;
    }
}
