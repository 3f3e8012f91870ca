@file:JvmName("VisitProductRequests")

package app.sync

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.paging.PagedList
import app.network2.ApiClient
import com.zallalia.data.model.ExProductListAllResponse
import kotlinx.coroutines.Dispatchers
import request.ProductRequest

/*
 * The requests of the agent's add-products screen (MeldaNexActivity): the product grid, paged,
 * its categories and the products put in the visit's cart.
 */

/** The agent's products for the grid (api-ae/productListAll), 20 a page; [empty] tells an empty grid. */
fun visitProducts(query: ProductRequest, empty: MutableLiveData<*>?): LiveData<PagedList<Any>> =
    pagedList(empty, 20, { skip, take ->
        ApiClient.apiService.getAllProducts(
            "3", query.deviceId, query.userId, query.categoryId, query.languageId, null,
            query.minPrice, query.maxPrice, query.cropId, query.diseaseId, query.hasDroneService,
            query.userId, query.userToken, query.sortBy, query.searchText, skip, take
        )
    }, { data ->
        Pair((data as ExProductListAllResponse?)?.productsAll, data?.skip)
    })

/** The product categories (api/productCategoryList) of one language, as the grid's screen opens. */
fun productCategories(context: Context, deviceId: String?, aeUserId: String?, languageId: Int?, skip: Int?, take: Int?): LiveData<Any?> =
    liveData(Dispatchers.IO) {
        emit(ApiClient.requestWithLoading(false, context) {
            ApiClient.getApiService().getProductCategories("3", deviceId, aeUserId, null, languageId, skip, take)
        })
    }

/** Puts a product's chosen variants ([variants], a JSON array of variant_id and quantity) in the
 * visit's cart (api-ae/addToCart). */
fun addToVisitCart(context: Context, visitId: Int?, languageId: Int?, cartType: Int?, userId: String?, userToken: String?, productId: String?, variants: String?): LiveData<Any?> =
    liveData(Dispatchers.IO) {
        emit(ApiClient.requestWithLoading(true, context) {
            ApiClient.getApiService().addToCartAe("3", context.deviceId(), userId, userToken, languageId, productId, variants, cartType, visitId)
        })
    }
