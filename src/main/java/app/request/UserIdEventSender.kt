/*
 * Calls getProductFilters with string and digit3, inserting the value m1_2.k returns for "user_id"
 * third. It returns the raw Retrofit response.
 */
package app.request

import android.content.Context
import com.google.android.gms.internal.measurement.m1_2
import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.FilterBean
import retrofit2.Response

suspend fun userIdEventSender(
    appId: String,
    appKey: String,
    app: Context,
    string: String?,
    digit3: Int?
):Response<BaseResponse<FilterBean>>{
    return ApiClient.getApiService().getProductFilters(appId,appKey,m1_2.k(app, "user_id"),string,digit3)
}
