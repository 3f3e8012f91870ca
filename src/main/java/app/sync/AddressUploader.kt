/*
 * Implements a suspend function type that calls the API service's getMyAccount with the device,
 * language and user fields given at construction and returns the raw Retrofit response.
 */
package app.sync

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.MyAccountResponse
import kotlin.coroutines.Continuation
import retrofit2.Response

class AddressUploader(
    private val languageId: Int?,
    private val deviceType: String?,
    private val deviceId: String?,
    private val userId: String?,
    private val userToken: String?,
    continuation: Continuation<*>?
) : suspend () -> Response<BaseResponse<MyAccountResponse>> {
    /**
     * Nullable fields go to the request as they are; nothing here checks them first.
     */
    override suspend fun invoke() = run {
        // The language goes third, after the device fields, not first as in the constructor.
        ApiClient.getApiService().getMyAccount(
            deviceType,
            deviceId,
            languageId,
            userId,
            userToken
        )
    }
}
