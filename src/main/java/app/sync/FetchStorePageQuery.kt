/*
 * Passes four caller-supplied keys and an optional page number straight to getAddressList without
 * reading any stored preferences.
 */
package app.sync

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.AddressListBean
import retrofit2.Response

suspend fun fetchStorePageQuery(
    keyA: String,
    keyB: String,
    keyC: String,
    keyD: String,
    pageNo: Int?,
): Response<BaseResponse<AddressListBean>> = ApiClient.getApiService().getAddressList(keyA, keyB, keyC, keyD, pageNo)
