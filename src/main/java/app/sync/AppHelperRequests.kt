package app.sync

import android.content.Context
import app.network.AppHelper
import app.network2.ApiClient
import app.network2.ApiResult
import retrofit2.Response

/**
 * The request tasks reach the server through their view model's request helper: the same call as
 * [ApiClient.requestWithLoading], with the loading dialog shown unless [isShowLoadingView] is false.
 */
suspend fun <T> AppHelper.requestWithLoading(
    isShowLoadingView: Boolean = true,
    context: Context,
    request: suspend () -> Response<T>
): ApiResult<T> = ApiClient.requestWithLoading(isShowLoadingView, context, request)
