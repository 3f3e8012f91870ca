package request

import android.content.Context

/**
 * The add-products grid's query (MeldaNexActivity): the category, language and filters, the agent
 * and the search text, as the agent's product list (api-ae/productListAll) takes them; the user's
 * type last, as the shop's product queries carry it.
 */
class ProductRequest(
    @JvmField val context: Context,
    @JvmField val deviceId: String?,
    @JvmField val categoryId: String?,
    @JvmField val languageId: String?,
    @JvmField val minPrice: String?,
    @JvmField val maxPrice: String?,
    @JvmField val cropId: String?,
    @JvmField val diseaseId: String?,
    @JvmField val sortBy: String?,
    @JvmField val hasDroneService: Int?,
    @JvmField val userId: String?,
    @JvmField val userToken: String?,
    @JvmField val searchText: String?,
    @JvmField val userType: String?
)
