package app.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import app.actions.NavBackStackEntry
import app.actions.NavState
import navigation.FragmentEntryTracker

/**
 * The fragment navigator as its fragments' attach listener sees it: the tracker of their tags and
 * views ([FragmentEntryTracker]), with the observer it puts on each attached fragment's own
 * lifecycle: once such a fragment is destroyed, the transition of its entry is complete.
 */
open class StateNavigator(state: NavState) : FragmentEntryTracker(state) {
    @JvmField
    val observer: LifecycleObserver = LifecycleEventObserver { source, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            val fragment = source as Fragment
            val entry = state.transitionsInProgress.value?.lastOrNull { it.id == fragment.tag }
            if (entry != null) {
                state.markTransitionComplete(entry)
            }
        }
    }

    companion object {
        /**
         * A fragment attached for [entry]: when the fragment is destroyed for good (not for a
         * configuration change), the entry's transition is complete.
         */
        @JvmStatic
        fun onFragmentAttached(fragment: Fragment, entry: NavBackStackEntry, state: NavState) {
            fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && fragment.activity?.isChangingConfigurations != true) {
                    state.markTransitionComplete(entry)
                }
            })
        }
    }
}
