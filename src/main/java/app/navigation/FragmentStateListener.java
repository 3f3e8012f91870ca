/*
 * Links a newly attached fragment to its navigation back stack entry by matching the fragment's
 * tag to entry ids. When a match is found, it observes the fragment's view lifecycle owner with a
 * CartActionHandler and passes the navigator's observer to the fragment lifecycle. It then calls
 * StateNavigator.onFragmentAttached. A fragment with no matching entry is left alone.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.g1_2;

import app.actions.CartActionHandler;
import app.actions.NavBackStackEntry;
import app.actions.NavState;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.ListIterator;

public final class FragmentStateListener implements FragmentOnAttachListener {
    public final NavState state;
    public final StateNavigator navigator;

    public FragmentStateListener(NavState navState, StateNavigator stateNavigator) {
        this.state = navState;
        this.navigator = stateNavigator;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        NavState state = this.state;
        Intrinsics.checkNotNullParameter(state, "$state");
        StateNavigator navigator = this.navigator;
        Intrinsics.checkNotNullParameter(navigator, "this$0");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        List backStack = (List)state.backStack.getValue();
        // Scans from the top of the stack downward, so when ids are duplicated the most recent
        // entry wins.
        ListIterator iterator = backStack.listIterator(backStack.size());
        Object found;
        while(true) {
            // Reaching the bottom without a match, including on an empty stack, leaves found null.
            if(!iterator.hasPrevious()) {
                found = null;
                break;
            }
            Object candidate = iterator.previous();
            if(Intrinsics.areEqual(((NavBackStackEntry)candidate).id, fragment.getTag())) {
                found = candidate;
                break;
            }
        }
        NavBackStackEntry entry = (NavBackStackEntry)found;
        if(entry != null) {
            LiveData viewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData();
            CartActionHandler handler = new CartActionHandler(navigator, fragment, entry, 1);
            // Bound to the fragment, so this observation ends when the fragment is destroyed.
            viewLifecycleOwnerLiveData.observe(fragment, new g1_2(1, handler));
            fragment.getLifecycle().a(navigator.observer);
            StateNavigator.onFragmentAttached(fragment, entry, state);
        }
    }
}
