package nm

import kotlin.coroutines.CoroutineContext

/**
 * A segment of the select machinery's waiting queue under the shrinker's name: a clause registered
 * in one of its cells is cancelled through onCancellation with the cell's index.
 */
abstract class Segment<S> {
    abstract fun onCancellation(index: Int, context: CoroutineContext)
}
