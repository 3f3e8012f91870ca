package qg;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

/**
 * A navigation helper of the app's that the shrinker moved into this package; only the member the
 * code calls.
 */
public final class e_2 {

    private e_2() {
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
