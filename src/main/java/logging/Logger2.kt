package logging

import android.util.Log

/**
 * The app's log. Every entry goes to android.util.Log under the tag "App"; the arguments are joined
 * with spaces, so a message with its format arguments reads as one line.
 */
object Logger2 {
    private const val TAG = "App"

    /** The log itself, under the name the HTTP/2 listener task reads it by. */
    @JvmField
    val instance: Logger2 = this

    private fun text(args: Array<out Any?>): String = args.joinToString(" ") { it.toString() }

    @JvmStatic
    fun log(vararg args: Any?) {
        Log.d(TAG, text(args))
    }

    @JvmStatic
    fun debug(vararg args: Any?) = log(*args)

    @JvmStatic
    fun logDebug(vararg args: Any?) = log(*args)

    @JvmStatic
    fun b(vararg args: Any?) = log(*args)

    @JvmStatic
    fun warn(vararg args: Any?) {
        Log.w(TAG, text(args))
    }

    @JvmStatic
    fun warning(vararg args: Any?) = warn(*args)

    @JvmStatic
    fun error(vararg args: Any?) {
        Log.e(TAG, text(args))
    }

    @JvmStatic
    fun e(vararg args: Any?) = error(*args)

    @JvmStatic
    fun logError(vararg args: Any?) = error(*args)

    @JvmStatic
    fun logException(vararg args: Any?) = error(*args)

    /** Entries are written at once, so there is nothing left to flush. */
    @JvmStatic
    fun flush() {
    }
}
