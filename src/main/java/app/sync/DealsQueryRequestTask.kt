/*
 * Sends crop name, state, district, city and page number to getAeAddressList and returns the
 * Retrofit response without unwrapping it.
 */
package app.sync

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.AddressListBean
import retrofit2.Response

suspend fun DealsQueryRequestTask(
    pageNumber: Int?,
    cropName: String?,
    state: String?,
    district: String?,
    city: String?
): Response<BaseResponse<AddressListBean>> = ApiClient.create().getAeAddressList(cropName, state, district, city, pageNumber)
