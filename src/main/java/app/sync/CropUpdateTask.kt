/*
 * Emits into the LiveDataScope whatever requestWithLoading returns for an updateForestOrder call,
 * with isShowLoading set to true.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

internal suspend fun Repository.CropUpdateTask(
    scope: LiveDataScope<Any?>,
    context: Context,
    payType:Int?,
    privacyLevel: Int?,
    id: Int?,
    images: String,
    address: String,
    cropId: String,
    productId: String,
    amount: String,
    handle: String,
) {
    scope.emit(
        ApiClient.requestWithLoading(
            isShowLoading = true,
            context = context,
            fn = {
                val request = CropQueryFetcher(
                    payType=payType,
                    privacyLevel =  privacyLevel,
                    id = id,
                    images =images,
                    address = address,
                    cropId = cropId,
                    productId = productId,
                    amount = amount,
                    handle = handle,
                )
                ApiClient.getApiService().updateForestOrder(request)
            })
    )
}
