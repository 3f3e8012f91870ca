package app.sync

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class ProductSearchTask(
    private val repository: ZaldeVioViewModel,
    private val context: Context,
    private val keyword: String,
    private val category: String,
    private val brand: String,
    private val sort: String,
    private val order: String,
    private val ids: List<*>,
    private val tags: List<*>
) {
    suspend fun invoke(scope: LiveDataScope<Any?>) {
        // This is the same preference read as DeviceRegistrar, so a missing key or null result
        // gives "0".
        val savedDeviceId = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("device_id", "0") ?: "0"
        scope.emit(
            ApiClient.requestWithLoading(
                true,
                context,
                {
                    // The two lists go first, ahead of the fixed "3" and device id, unlike the
                    // other calls. Arguments are positional, so keep this order.
                    ApiClient.getApiService().getAllProductsWithGraphql(
                        ids,
                        tags,
                        "3",
                        savedDeviceId,
                        keyword,
                        category,
                        brand,
                        sort,
                        order
                    )
                }
            )
        )
    }
}
