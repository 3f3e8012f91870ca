package navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import app.actions.NavBackStackEntry
import app.actions.NavState

/**
 * Follows the fragments a navigator shows by their tags: the tags of fragments still being added
 * (they get no view observer yet), and for each back-stack entry an observer of its fragment's
 * view that marks the entry's transition complete once that view is destroyed.
 */
open class FragmentEntryTracker(@JvmField val state: NavState) {
    @JvmField
    val pending = LinkedHashSet<String?>()

    fun pendingTags(): Set<String?> = pending

    fun viewObserverFor(entry: NavBackStackEntry): LifecycleObserver =
        LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                state.markTransitionComplete(entry)
            }
        }
}
