/*
 * Holds a NavState and the StateNavigator that acts on it, both fixed at construction.
 */
package app.navigation;

import app.actions.NavState;

public final class StateListenerPair {
    public final NavState state;
    public final StateNavigator navigator;

    public StateListenerPair(NavState navState, StateNavigator stateNavigator) {
        this.state = navState;
        this.navigator = stateNavigator;
    }
}
