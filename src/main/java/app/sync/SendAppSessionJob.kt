package app.sync

import android.content.Context
import app.common.PreferencesHelper
import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import retrofit2.Response

/**
 * Marks a package of practices as a favourite or not (api/popFavoritePost): the language, the
 * stored user id and token, the package and the status 1 or 0, in PostResultTask's order.
 */
suspend fun SendAppSessionJob(context: Context, languageId: Int?, userId: String?, userToken: String?, popId: Int?, status: Int?): Response<BaseResponse<Any>> {
    val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
    return ApiClient.getApiService().postPopFavorite("3", deviceId, languageId, userId, userToken, popId, status)
}
