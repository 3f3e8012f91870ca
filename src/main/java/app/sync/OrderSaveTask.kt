/*
 * Acts as a no-argument suspend function whose invoke asks the API service's getCropList for a
 * Response<BaseResponse<CropListBean>>. It passes the eleven constructor values unchanged and in
 * constructor order. It holds no other state, so one instance can be invoked again with the same
 * values.
 */
package app.sync

import app.network2.ApiClient
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CropListBean

class OrderSaveTask(
    private val orderNo: String?,
    private val name: String?,
    private val typeId: Int?,
    private val phone: String?,
    private val status: Int?,
    private val farmId: Int?,
    private val remark: String?,
    private val userId: Int?,
    private val pageSize: Int?,
    private val offset: String?,
    private val startDate: String?
) : suspend () -> Response<BaseResponse<CropListBean>> {
    override suspend fun invoke(): Response<BaseResponse<CropListBean>> {
        return call(orderNo, name, typeId, phone, status, farmId, remark, userId, pageSize, offset, startDate)
    }

    private suspend fun call(
        orderNo: String?,
        name: String?,
        typeId: Int?,
        phone: String?,
        status: Int?,
        farmId: Int?,
        remark: String?,
        userId: Int?,
        pageSize: Int?,
        offset: String?,
        startDate: String?
    ): Response<BaseResponse<CropListBean>> {
        // The arguments are positional, so their order must follow getCropList's parameters, where
        // offset is a String while pageSize is an Int.
        return ApiClient.getApiService().getCropList(
            orderNo, name, typeId, phone, status, farmId, remark,
            userId, pageSize, offset, startDate
        )
    }
}
