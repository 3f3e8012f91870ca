package com.bumptech.glide

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The app's shared helper that the shrinker moved into this class: debounced search input. */
object e_2 {

    /**
     * Passes on a value from [input] only once [waitMs] have gone by without a newer one, so a
     * search runs for the text the user stopped typing at. Closes when [input] closes.
     */
    @JvmStatic
    @OptIn(ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun <T> i(input: ReceiveChannel<T>, waitMs: Long): ReceiveChannel<T> =
        GlobalScope.produce(Dispatchers.Main) {
            var pending: Job? = null
            input.consumeEach { value ->
                pending?.cancel()
                pending = launch {
                    delay(waitMs)
                    send(value)
                }
            }
            pending?.join()
        }

    /** The map service's creator. This device has no map service (maps are the stand-in's), so it fails. */
    @JvmStatic
    @Throws(common.ServicesUnavailableException::class)
    fun K(activity: android.app.Activity): `internal`.CreatorProxy = throw common.ServicesUnavailableException(1)

    /** A calendar day: clears the time of day, so the calendar stands for midnight of its date. */
    @JvmStatic
    fun I(calendar: java.util.Calendar) {
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0)
        calendar.set(java.util.Calendar.MINUTE, 0)
        calendar.set(java.util.Calendar.SECOND, 0)
        calendar.set(java.util.Calendar.MILLISECOND, 0)
    }
}
