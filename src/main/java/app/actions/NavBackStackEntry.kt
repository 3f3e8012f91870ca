package app.actions

import android.os.Bundle
import androidx.navigation.NavDestination
import java.util.UUID

/**
 * One entry of a navigator's back stack: the destination shown, the arguments it was opened with,
 * and an id that the fragment showing it carries as its tag.
 */
class NavBackStackEntry(
    @JvmField val destination: NavDestination,
    @JvmField val arguments: Bundle?,
    @JvmField val id: String = UUID.randomUUID().toString()
)
