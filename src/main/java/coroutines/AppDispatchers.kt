package coroutines

import kotlinx.coroutines.Dispatchers

/** The dispatcher the soil-test booking's address request runs on. */
object AppDispatchers {
    @JvmField val IO = Dispatchers.IO
}
