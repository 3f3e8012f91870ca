package app.cart

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.common.PreferencesHelper
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import kotlinx.coroutines.Dispatchers

/**
 * The visit cart's farmer lookup (ECartActivity.farmModel): the one farmer the visit is for
 * (api-ae/farmers by id), whose card and addresses the cart shows (CartActionHandler 5).
 */
class ECartFarmModel {
    fun loadFarm(context: Context, farmerId: Int?): LiveData<Any?> =
        liveData(Dispatchers.IO) {
            emit(ApiClient.requestWithLoading(false, context) {
                ApiClient.apiService.getFarmers(
                    "3", PreferencesHelper.createHelper(context).getString("device_id"),
                    m1_2.k(context, "user_id"),
                    PreferencesHelper.createHelper(context).getString("user_token", ""),
                    farmerId, 0, 1, null, null, null, null
                )
            })
        }
}
