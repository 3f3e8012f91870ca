package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.CoroutineContext

/** The lifecycle library's liveData builder, under the name the soil-test booking's callback uses. */
object LiveDataBuilder {
    @JvmStatic
    fun <T> liveData(context: CoroutineContext, block: suspend LiveDataScope<T>.() -> Unit): LiveData<T> =
        androidx.lifecycle.liveData(context, block = block)
}
