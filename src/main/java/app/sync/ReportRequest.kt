package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import app.network2.ApiResult
import com.zallalia.api.BaseResponse
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import retrofit2.Response
import com.zallalia.data.model.MachineListBean

suspend fun reportRequest(
    context: Context,
    page: String?,
    size: String?,
    offset: Ref.IntRef,
    listType: Int?
): Response<BaseResponse<MachineListBean>> {
    // Identity values are read again from storage on every call.
    val deviceId: String = PreferencesHelper.createHelper(context).getString("device_id")
    val userId: String? = m1_2.k(context, "user_id")
    val token: String? = PreferencesHelper.createHelper(context).getString("user_token", "")

    // The offset is read from the IntRef when the call is made, and the page size after it is
    // always 20.
    return ApiClient.getApiService().getMachineList(
        "3", deviceId, userId, token,
        page, size, offset.element, 20, listType
    )
}
