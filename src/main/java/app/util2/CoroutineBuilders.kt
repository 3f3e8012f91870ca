package app.util2

import android.graphics.Bitmap
import coroutine.dispatch.BitmapLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Kotlin's async and launch for the Java screens that start coroutines (the crop condition tab). */
object CoroutineBuilders {
    /** Decodes a bitmap with block in scope; the result is awaited later. */
    @JvmStatic
    fun startAsync(scope: CoroutineScope, block: Function2<CoroutineScope, Continuation<Bitmap?>, Any?>): BitmapLoader {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Bitmap?
        return BitmapLoader(scope.async(block = body))
    }

    /** Runs block in scope, on context when one is given; mask is the caller's defaults mask. */
    @JvmStatic
    fun launchJob(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        return scope.launch(context ?: EmptyCoroutineContext, block = body)
    }
}
