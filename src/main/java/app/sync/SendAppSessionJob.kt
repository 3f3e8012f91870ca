package app.sync

import android.content.Context
import app.common.PreferencesHelper
import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import retrofit2.Response

/**
 * Marks a package of practices as a favourite or not (api/popFavoritePost): the language, the
 * package's id and name, its crop and the status 1 or 0, in PostResultTask's order; the request
 * carries the package's id with the stored user id and token.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun SendAppSessionJob(context: Context, languageId: Int?, popId: String?, popName: String?, cropId: Int?, status: Int?): Response<BaseResponse<Any>> {
    val prefs = PreferencesHelper.createHelper(context)
    return ApiClient.getApiService().postPopFavorite("3", prefs.getString("device_id"), languageId, prefs.getValue("user_id"), prefs.getString("user_token"), popId?.toIntOrNull(), status)
}
