package coroutine.dispatch

import android.graphics.Bitmap
import kotlinx.coroutines.Deferred

/** A bitmap on its way: a photo being decoded off the main thread. */
class BitmapLoader(private val deferred: Deferred<Bitmap?>) : Deferred<Bitmap?> by deferred
