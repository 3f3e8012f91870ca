package app.actions

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDestination

/**
 * The state a navigator works on: it builds the back-stack entries and keeps the entries whose
 * transition is still running (navigation 2.3.5 keeps this inside its NavController, so the
 * navigator code merged into the app has its own).
 */
open class NavState {
    @JvmField
    val transitionsInProgress = MutableLiveData<Set<NavBackStackEntry>>(emptySet())

    fun createBackStackEntry(destination: NavDestination, arguments: Bundle?): NavBackStackEntry =
        NavBackStackEntry(destination, arguments)

    fun markTransitionComplete(entry: NavBackStackEntry) {
        transitionsInProgress.value = (transitionsInProgress.value ?: emptySet()) - entry
    }
}
