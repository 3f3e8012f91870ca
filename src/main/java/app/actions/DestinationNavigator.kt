package app.actions

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.NavType

/**
 * A navigator that opens destinations on the back stack of its [state]. This one shows each
 * destination as it is given; a navigator that shows another one in its place overrides
 * [navigate].
 */
open class DestinationNavigator(@JvmField val state: NavState) {
    /** Returns the destination actually shown, or null when nothing is pushed. */
    open fun navigate(destination: NavDestination, arguments: Bundle?, options: NavOptions?): NavDestination? =
        destination
}

/**
 * The destination's default argument values, overridden by [arguments]; null when there are
 * neither.
 */
@Suppress("UNCHECKED_CAST")
fun NavDestination.withDefaults(arguments: Bundle?): Bundle? {
    val defaults = this.arguments.filterValues { it.isDefaultValuePresent }
    if (arguments == null && defaults.isEmpty()) return null
    val merged = Bundle()
    for ((name, argument) in defaults) {
        (argument.type as NavType<Any?>).put(merged, name, argument.defaultValue)
    }
    if (arguments != null) merged.putAll(arguments)
    return merged
}
