/*
 * Builds handlers whose messages are asynchronous, so the looper's synchronization barriers do not
 * hold them back, and wraps one for the main looper as a coroutine dispatcher.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainDispatcher {
    /**
     * If building the main handler throws, the field is null instead of the object failing to
     * initialize.
     */
    private val mainDispatcher = try {
        createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    } catch (throwable: Throwable) {
        null
    }

    @Volatile
    private var choreographer: Choreographer? = null

    // Creates an asynchronous handler: createAsync on API 28+, otherwise the
    // (Looper, Callback, boolean) constructor when it exists, else a plain handler.
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            // createAsync is static, so invoke takes a null receiver.
            method.invoke(null as Any?, looper) as Handler
        } else {
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE
                )
                // The true argument marks the handler asynchronous, and a null callback leaves
                // message handling to the handler itself.
                constructor.newInstance(looper, null, true)
            } catch (throwable: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
