/*
 * Posts a product-favorite call with the seven constructor values passed in order, possibly null,
 * and returns the service result untyped as Any?.
 */
package app.sync

import app.network2.ApiClient

class FarmerUpdateRequest(
    private val type: String?,
    private val Id: String?,
    private val remark: Int?,
    private val mode: String?,
    private val ok: String?,
    private val action: Int?,
    private val fallback: Int?) {

    suspend operator fun invoke(): Any? {
        return ApiClient.getApiService().postProductFavorite(
            type,
            Id,
            remark,
            mode,
            ok,
            action,
            fallback
        );
    }

}
