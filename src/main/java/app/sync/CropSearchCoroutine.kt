/*
 * Calls getBlogList with the stored search filters, a fixed page size of 10 and the current value
 * of the shared paging Ref.
 */
package app.sync

import app.network2.ApiClient
import kotlin.jvm.internal.Ref

class CropSearchCoroutine(
    private val pageNumber: Int?,
    private val minValue: Int?,
    private val maxValue: Int?,
    private val query: String?,
    private val region: String?,
    private val sortOrder: String?,
    private val filterType: String?,
    private val language: String?,
    private val keyword: String?,
    private val paging: Ref.IntRef
) {

    /**
     * paging.element is read when search runs, so the caller can advance it between calls without
     * making a new instance.
     */
    suspend fun search() = ApiClient.getApiService().getBlogList(
        query,
        region,
        pageNumber,
        sortOrder,
        filterType,
        language,
        keyword,
        minValue,
        maxValue,
        paging.element,
        10
    )
}
