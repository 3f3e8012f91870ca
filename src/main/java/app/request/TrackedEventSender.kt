/*
 * Calls getProductDetails with thirteen nullable Ints and three nullable Strings, plus the value
 * m1_2.k returns for "user_id". It returns the raw Retrofit response.
 */
package app.request

import android.content.Context
import com.google.android.gms.internal.measurement.m1_2
import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ProductDetailBean
import retrofit2.Response

suspend fun trackedEventSender(
    app: Context,
    digit: Int?,
    digit1: Int?,
    digit2: Int?,
    digit3: Int?,
    digit4: Int?,
    digit5: Int?,
    digit6: Int?,
    digit7: Int?,
    digit8: Int?,
    digit9: Int?,
    digit10: Int?,
    digit11: Int?,
    digit12: Int?,
    appId: String,
    appKey: String,
    string: String?,
    string1: String?,
    string2: String?
):Response<BaseResponse<ProductDetailBean>>{
    // The order differs from the parameter list. The user-id value sits third, string follows
    // digit, and string1 and string2 close the call after digit12.
    return ApiClient.getApiService().getProductDetails(appId, appKey, m1_2.k(app, "user_id"), digit, string, digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8, digit9, digit10, digit11, digit12, string1, string2)
}
