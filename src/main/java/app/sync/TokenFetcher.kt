package app.sync

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.LanguageBean
import retrofit2.Response

class TokenFetcher(private val firstText: String, private val secondText: String) : suspend () -> Response<BaseResponse<LanguageBean>> {
    override suspend fun invoke(): Response<BaseResponse<LanguageBean>> {
        val service = ApiClient.getApiService()
        // Both texts are forwarded unchanged, in constructor order.
        return service.getLanguages(firstText, secondText)
    }
}
