package app.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.sync.addToVisitCart

/**
 * The view model of the agent's add-products screen (AddProductsActivity): puts each picked product
 * with its variants ([variants], a JSON array of variant_id and quantity) in the visit's cart
 * (api-ae/addToCart). The screen hands the cart type and visit as text.
 */
class ProductsViewModel : ViewModel() {
    fun addToCart(
        context: Context, userId: String?, languageId: Int, userToken: String?, cartType: String?,
        visitId: String?, productId: String?, variants: String?
    ): LiveData<Any?> =
        addToVisitCart(context, visitId?.toIntOrNull(), languageId, cartType?.toIntOrNull(), userId, userToken, productId, variants)
}
