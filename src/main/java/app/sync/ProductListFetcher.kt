/*
 * A suspend function object that loads one page of request services: it gathers the stored device
 * id, user id and token, then calls getRequestServices with the two filters and the current
 * offset.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import kotlin.jvm.internal.Ref
import com.google.android.gms.internal.measurement.m1_2
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ServiceExeList

class ProductListFetcher(private val context: Context, private val firstFilter: Int?, private val secondFilter: Int?, private val skip: Ref.IntRef) : suspend () -> Response<BaseResponse<ServiceExeList>> {
    override suspend fun invoke(): Response<BaseResponse<ServiceExeList>> {
        val service = ApiClient.getApiService()
        val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
        val userId = m1_2.k(context, "user_id")
        val token = PreferencesHelper.createHelper(context).getString("user_token", "")
        // skip is a shared Ref, so its value is read each time invoke runs, not when the object is
        // built; a caller that moves the Ref gets the next page from the same object. Each request
        // asks for 20 items.
        return service.getRequestServices("3", deviceId, userId, token, firstFilter, secondFilter, skip.element, 20)
    }
}
