package app.actions

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** A destination of the app's navigation graph. */
typealias Destination = NavDestination

/** A navigation graph as the navigation defaults walk it: its start and its nodes by id. */
class Graph(val graph: NavGraph) {
    val startId: Int
        get() = graph.startDestination

    /** The node with the id, in this graph; searchParents is not needed for the start node. */
    fun findNode(id: Int, searchParents: Boolean): NavDestination? = graph.findNode(id)
}

/** The name a navigator is registered under. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class NavigatorName(val value: String)

/** The navigators' names, looked up once per class. */
object NavigatorNames {
    @JvmField
    val cache = HashMap<Class<*>, String?>()
}
