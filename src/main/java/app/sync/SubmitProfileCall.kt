package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import retrofit2.Response
import com.zallalia.api.BaseResponse

/**
 * Every field is nullable and passed on unchanged, so a null reaches editEvvoMex as null and
 * nothing here fills in a default.
 */
internal class SubmitProfileCall(private val context: Context,
                                 private val typeId: Int?,
                                 private val statusId: Int?,
                                 private val categoryId: Int?,
                                 private val regionId: Int?,
                                 private val rating: Int?,
                                 private val title: String?,
                                 private val contactNumber: String?,
                                 private val email: String?,
                                 private val location: String?,
                                 private val description: String?,
                                 private val startDate: String?,
                                 private val priority: Int?,
                                 private val endDate: String?,
                                 private val address: String?,
                                 private val landmark: String?,
                                 private val city: String?,
                                 private val state: String?,
                                 private val pincode: String?,
                                 private val ageFrom: Int?,
                                 private val ageTo: Int?,
                                 private val pageNumber: Int?,
                                 private val pageSize: Int?,
                                 private val imagePath: String?,
                                 private val sortOrder: Int?,
                                 private val limit: Int?) : suspend () -> Response<BaseResponse<Any>> {
    // Device id, user id and token are read on each call, so a token saved after construction is
    // still used. The arguments after the token must follow editEvvoMex's parameter order; many
    // neighbours share Int? or String?, so a swap still compiles.
    override suspend fun invoke(): Response<BaseResponse<Any>> {
        return ApiClient.getApiService().editEvvoMex("3", PreferencesHelper.createHelper(
            context).getString("device_id"),
            m1_2.k(context, "user_id"), PreferencesHelper.createHelper(context).getString(
                "user_token"), typeId, statusId, categoryId, regionId, rating, title,
            contactNumber, email, location, description, startDate, priority, endDate, address, landmark, city, state,
            pincode, ageFrom, ageTo, pageNumber, pageSize, imagePath, sortOrder, limit)
    }
}
