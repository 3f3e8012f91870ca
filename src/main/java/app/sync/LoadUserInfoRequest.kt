package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult
import app.util2.AppUtils
import com.zallalia.api.BaseResponse

suspend fun LiveDataScope<ApiResult<BaseResponse<out Any?>?>>.loadUserInfoRequest(
    repository: Repository,
    context: Context,
    userType: Int?
) {
    // The device id falls back to "0" when the stored preference comes back null, so the fetcher
    // never receives a null id.
    val apiResult = ApiClient.requestWithLoading(
        false, context, VisitImagesFetcher(
            context, userType, "3", AppUtils.getStringPref(
                context,
                "mContext",
                context,
                "getDefaultSharedPreferences(mContext)",
                "device_id",
                "0"
            ) ?: "0", null
        )
    )
    emit(apiResult)
}
