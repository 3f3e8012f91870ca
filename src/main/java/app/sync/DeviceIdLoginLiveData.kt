/*
 * Loads the device id from preferences, using "0" when it is absent or null. It runs
 * FarmWeekMetaRequest with that id and the constructor values under ApiClient.requestWithLoading
 * with loading shown, then stores the result in the repository's farmWeekMetaLiveData.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.ApiResult
import app.util2.AppUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeviceIdLoginLiveData(private val repository: Repository, private val context: Context, private val secondInt: Long?, private val firstString: String?, private val secondString: String?, private val firstInt: Int?, private val secondInt2: Int?, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    private lateinit var liveData: MutableLiveData<ApiResult<*>>

    override suspend fun invoke(scope: CoroutineScope) {
        // Bound at the start of every invoke; as a lateinit field it would throw if it were read
        // before this line.
        liveData = repository.farmWeekMetaLiveData
        // 发起网络请求
        val deviceId: String = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0") ?: "0"
        var t =  ApiClient.requestWithLoading(  true,  context) {
            FarmWeekMetaRequest(
                "3" ,
                deviceId,
                secondInt,
                firstString,
                secondString,
                firstInt,
                secondInt2
            ).invoke()
        }
        // setValue must run on the main thread, so invoke has to be called from a main-thread
        // scope.
        liveData?.setValue(t)

    }
}
