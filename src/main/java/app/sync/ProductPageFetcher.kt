/*
 * A suspend function object that fetches one page of the crop category list, filtered by the given
 * ids and texts.
 */
package app.sync

import app.network2.ApiClient
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CropCategoryListResponse

class ProductPageFetcher(private val firstId: Int?, private val secondId: Int?, private val thirdId: Int?, private val firstText: String?, private val secondText: String?, private val thirdText: String?, private val skip: kotlin.jvm.internal.Ref.IntRef) : suspend () -> Response<BaseResponse<CropCategoryListResponse>> {
    override suspend fun invoke(): Response<BaseResponse<CropCategoryListResponse>> {
        val service = ApiClient.getApiService()
        // skip.element is read at call time, so a pager that advances the shared Ref reuses this
        // object for later pages; the page size is fixed at 20.
        return service.getCropCategoryList(firstText, secondText, firstId, secondId, thirdId, thirdText, skip.element, 20)
    }
}
