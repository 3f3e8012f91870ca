/*
 * reportSync passes its twelve values, unchanged and in order, to the API service's
 * getCropListByState. It returns the Retrofit response directly and emits nothing.
 */
package app.sync

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CropListBean
import retrofit2.Response

internal suspend fun reportSync(
    firstText: String?, secondText: String?, firstNumber: Int?, thirdText: String?,
    fourthText: String?, secondNumber: Int?, thirdNumber: Int?, fifthText: String?,
    fourthNumber: Int?, fifthNumber: Int?, sixthText: String?, seventhText: String?
): Response<BaseResponse<CropListBean>> {
    // The arguments go across by position, so adjacent String? and Int? slots would compile even
    // if swapped.
    return ApiClient.getApiService().getCropListByState(firstText, secondText, firstNumber, thirdText, fourthText, secondNumber, thirdNumber, fifthText, fourthNumber, fifthNumber, sixthText, seventhText)
}
