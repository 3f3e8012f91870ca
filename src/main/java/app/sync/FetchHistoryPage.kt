/*
 * Builds the getGalroTia request for one history page. It sends device type "3", the stored device
 * id, user id and token, the caller's name, token and limit, the offset from paging, and a fixed
 * page size of 20.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ExGalroTiaBean

internal class FetchHistoryPage(private val context: Context,
                                private val limit: Int?,
                                private val name: String?,
                                private val token: String?,
                                private val paging: Ref.IntRef) : suspend () -> Response<BaseResponse<ExGalroTiaBean>> {
    override suspend fun invoke(): Response<BaseResponse<ExGalroTiaBean>> {
        // The offset and the preferences are read each time invoke runs, not at construction. The
        // caller can therefore advance paging between calls.
        return ApiClient.getApiService().getGalroTia("3", PreferencesHelper.createHelper(
            context).getString("device_id"),
            m1_2.k(context, "user_id"), PreferencesHelper.createHelper(context).getString("user_token", ""),
            name, token, paging.element, 20, limit)
    }
}
