/*
 * Reads the device id from preferences, defaulting to "0", then passes it with the constructor
 * values to AppHelper.submitUserInfo. It emits the result into the given LiveDataScope without the
 * loading wrapper used by the other submit classes.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network.AppHelper
import app.network2.ApiResult
import app.util2.AppUtils

class UserSubmitLiveData(
    private  val context: Context,
    private val repository: Repository,
    private val firstInt: Int?,
    private val secondInt: Int?,
    private val thirdInt: Int?,
    private val firstString: String?,
    private val secondString: String?,
    private val thirdString: String?,
    private val fourthString: String?,
    private val fifthString: String?,
    private val sixthString: String?

) {

    /**
     * Kept from the latest invoke; the emit below uses the parameter rather than this field.
     */
    var receiver: LiveDataScope<ApiResult<*>>? = null

    suspend operator fun invoke(receiver: LiveDataScope<ApiResult<*>>) {
        this.receiver = receiver
        // 获取设备 ID
        val deviceId: String = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0") ?: "0"

            // deviceId goes fifth, after the three ints and before the six strings, and any change
            // must follow submitUserInfo's parameter order.
            val result =  AppHelper.submitUserInfo(
             context,
             firstInt,
             secondInt,
             thirdInt,
             deviceId,
             firstString,
             secondString,
             thirdString,
             fourthString,
             fifthString,
             sixthString
        )
        // emit sets the builder LiveData's value on the main thread, so this call may suspend.
        receiver.emit(result)





    }
}
