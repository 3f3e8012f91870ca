@file:JvmName("WishlistRequests")

package app.request

import android.content.Context
import androidx.lifecycle.liveData
import app.common.PreferencesHelper
import app.network2.ApiClient
import app.sync.ResultLiveData
import com.google.android.gms.internal.measurement.m1_2
import kotlinx.coroutines.Dispatchers

/**
 * Marks (status 1) or unmarks (0) a product in the signed-in user's wish list
 * (api/productWishlistPost), with the loading dialog; emits the request's result.
 */
fun markWishlist(context: Context, languageId: Int?, productId: Int?, status: Int?): ResultLiveData<Any?> =
    ResultLiveData(liveData(Dispatchers.IO) {
        val prefs = PreferencesHelper.createHelper(context)
        emit(ApiClient.requestWithLoading(true, context) {
            ApiClient.apiService.postProductWishlist(
                "3", prefs.getString("device_id"), languageId, m1_2.k(context, "user_id"),
                prefs.getString("user_token", ""), productId, status
            )
        })
    })
