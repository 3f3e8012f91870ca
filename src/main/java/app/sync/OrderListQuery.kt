/*
 * Builds a getCropsByFarmer request from filter, date and status arguments and sends it when
 * invoked.
 */
package app.sync

import app.network2.ApiClient
import kotlin.jvm.internal.Ref

private class OrderListQuery(
    private val accessToken: String?,
    private val userId: String?,
    private val cityId: Int?,
    private val keyword: String?,
    private val minPrice: Int?,
    private val maxPrice: Int?,
    private val sortBy: String?,
    private val pageRef: Ref.IntRef,
    private val startDate: String?,
    private val endDate: String?,
    private val status: Int?,
    private val level: Int?,
    private val type: Int?
) {
    /**
     * pageRef is read at call time, so the caller can change its element between calls. The page
     * size is fixed at 20, and the arguments are positional, so their order must match the service
     * method.
     */
    suspend operator fun invoke() =
        ApiClient.apiService.getCropsByFarmer(
            accessToken,
            userId,
            cityId,
            keyword,
            minPrice,
            maxPrice,
            sortBy,
            pageRef.element,
            20,
            startDate,
            endDate,
            status,
            level,
            type
        )
}
