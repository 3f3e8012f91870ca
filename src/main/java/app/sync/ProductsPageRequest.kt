/*
 * Fetches one product's details as a LiveData builder block: invoke sends a single
 * getProductDetails call through ApiClient.requestWithLoading and emits its result. The Int?
 * switches pick which sections the response carries. They are passed through unchanged, as are the
 * user id and token.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.request.ShopViewModel
import kotlin.coroutines.Continuation

/**
 * Loads one product with the sections its switches ask for (api/productDetails), for the category
 * grid's add-to-cart sheet.
 */
class ProductsPageRequest(
    private val viewModel: ShopViewModel,
    private val context: Context,
    private val languageId: Int?,
    private val productId: String?,
    private val getProductDetails: Int?,
    private val getVariants: Int?,
    private val getProductAttributesHeadings: Int?,
    private val getProductAttributes: Int?,
    private val getImages: Int?,
    private val getStates: Int?,
    private val getDiseases: Int?,
    private val getRecommendedCrops: Int?,
    private val getSuitableCrops: Int?,
    private val getAboutBrand: Int?,
    private val hasDroneService: Int?,
    private val getCancellationAndRefundPolicy: Int?,
    private val userId: String?,
    private val userToken: String?,
    continuation: Continuation<*>? = null
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(ApiClient.requestWithLoading(true, context) {
            // The third argument is always null here. After it come the language, the product id
            // as a String, and then the switches in constructor order, so adding or moving a
            // switch means changing both lists together.
            ApiClient.apiService.getProductDetails(
                "3", context.deviceId(), null, languageId, productId, getProductDetails, getVariants,
                getProductAttributesHeadings, getProductAttributes, getImages, getStates, getDiseases,
                getRecommendedCrops, getSuitableCrops, getAboutBrand, hasDroneService,
                getCancellationAndRefundPolicy, userId, userToken
            )
        })
    }
}
