/*
 * Requests one page of visit purposes from apiService.getVisitPurposes, sending "3", the device_id
 * and user_token read from PreferencesHelper, and the user id from m1_2.k.
 */
package app.sync

import android.content.Context
import app.crops.adapters.MediaSourceHelper
import app.network2.ApiResult
import kotlin.jvm.internal.Ref
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CropTypeBean
import app.common.PreferencesHelper

/**
 * page.element is read once as the page number, with a fixed page size of 20; nothing here
 * advances it, so the caller owns paging through the shared ref.
 */
suspend fun fetchVideoPageCoroutine(context: Context, filterId: Int?, page: Ref.IntRef): Response<BaseResponse<CropTypeBean>> =
    PreferencesHelper
        .createHelper(context)
        .getString("device_id")
        .let { deviceId ->
            com.google.android.gms.internal.measurement.m1_2.k(context, "user_id")
                .let { userId ->
                    PreferencesHelper
                        .createHelper(context)
                        .getStringOrDefault("user_token", "")
                        .let { userToken ->
                            app.network2.ApiClient.apiService.getVisitPurposes("3", deviceId, userId, userToken, filterId, page.element, 20)
                        }
                }
        }
