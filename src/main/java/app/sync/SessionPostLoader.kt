/*
 * A suspend block for a LiveData builder that sends eight values as a RecordUpdateTask through
 * ApiClient.requestWithLoading and emits the result.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

class SessionPostLoader(private val repository: Repository, private val context: Context, private val firstText: String, private val secondText: String, private val firstNumber: Int?, private val thirdText: String, private val fourthText: String, private val secondNumber: Int?, private val decimalValue: Float?, private val fifthText: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(liveDataScope: LiveDataScope<Any?>) {
        val helper = repository.helper
        // The texts, the two Int values and decimalValue are passed in constructor order, with
        // true as the wrapper's first argument, as in DeviceSessionLoader.
        val response = ApiClient.requestWithLoading(true, context) { RecordUpdateTask(firstText, secondText, firstNumber, thirdText, fourthText, secondNumber, decimalValue, fifthText) }

        // Whatever the wrapper returns becomes the LiveData's next value, as Any?.
        liveDataScope.emit(response)
    }
}
