/*
 * Sends a FarmDetailFetcher request with five nullable integers and eight strings through the
 * loading wrapper with the loader shown, then emits the wrapper's result into the LiveData scope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun submitFormWithLifecycle(
    scope: LiveDataScope<Any?>,
    context: Context,
    id: Int?,
    minPrice: Int?,
    maxPrice: Int?,
    sortType: Int?,
    page: Int?,
    title: String,
    brand: String,
    model: String,
    color: String,
    size: String,
    query: String,
    sellerId: String,
    region: String
) {
    // The integers go in by position: id as deviceType, minPrice as screenResolution, maxPrice as
    // lastUpdated, sortType as lastAPICalledOn and page as referrerID. The strings keep their
    // names.
    val result = ApiClient.requestWithLoading(
        context = context,
        showLoader = true,
        call = {
            FarmDetailFetcher(
                context = context,
                deviceType = id,
                screenResolution = minPrice,
                lastUpdated = maxPrice,
                lastAPICalledOn = sortType,
                referrerID = page,
                title = title,
                brand = brand,
                model = model,
                color = color,
                size = size,
                query = query,
                sellerId = sellerId,
                region = region
            )
        }
    )

    scope.emit(result)
}
