/*
 * Acts as a LiveData builder block that runs getGarviLiaList with the constructor's connection
 * string, body and location fields through ApiClient.requestWithLoading, with no loading
 * indicator. The result is emitted unchanged, which is why the scope takes Any?.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult
import kotlin.coroutines.Continuation

class LiveDataResultLoader(
    private val repository: Repository,
    private val context: Context,
    private val connectionString: String,
    private val body: String,
    private val stateValue: Int?,
    private val cityValue: String,
    private val districtValue: String,
    private val tehsilValue: Int?,
    private val pinCodeValue: String,
    private val blockValue: Int?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        // The nullable stateValue, tehsilValue and blockValue are passed on as they are; no
        // defaults are filled in here.
        val result = ApiClient.requestWithLoading(false, context,
            { ApiClient.getApiService().getGarviLiaList(
                connectionString,
                body,
                stateValue,
                cityValue,
                districtValue,
                tehsilValue,
                pinCodeValue,
                blockValue
            ) }
        )
        scope.emit(result)
    }
}
