package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult
import com.zallalia.api.BaseResponse

suspend fun LiveDataScope<ApiResult<BaseResponse<out Any?>?>>.loadConfigRequest(
    repository: Repository,
    context: Context,
    userType: Int?
) {
    // Passing false for the loading flag runs this config load without a loading indicator.
    val apiResult = ApiClient.requestWithLoading(
        false, context
    ) { DeviceRegister(
            context, userType
        )() }
    emit(apiResult)
}
