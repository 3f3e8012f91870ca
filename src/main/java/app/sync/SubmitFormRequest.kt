package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult
import app.util2.AppUtils
import com.zallalia.api.BaseResponse

suspend fun LiveDataScope<Any?>.submitFormRequest(
    repository: Repository,
    context: Context,
    userType: Int?,
    userName: String,
    password: String,
    pageIndex: Int?,
    pageSize: Int?
) {
    // Passing false asks for no loading indicator. A missing device_id preference is sent as "0"
    // rather than null.
    val apiResult = ApiClient.requestWithLoading(
        false, context) { updateSettingsCoroutine(
            "3", AppUtils.getStringPref(
                context,
                "mContext",
                context,
                "getDefaultSharedPreferences(mContext)",
                "device_id",
                "0"
            ) ?: "0", userType, userName, password, pageIndex, pageSize
        )
    }
    emit(apiResult)
}
