package app.sync

import android.content.Context
import app.network2.ApiResult
import app.repository.Repository
import androidx.lifecycle.LiveDataScope

suspend fun DealsLoadTask(
    scope: LiveDataScope<ApiResult<*>>,
    session: Repository,
    context: Context,
    pageNumber: Int?,
    pageSize: Int?,
    userId: Int?,
    quantity: String?,
    price: String?,
    cropName: String?,
    state: String?,
    district: String?,
    city: String?,
    latestOnly: Int?,
    fromDate: String?,
    toDate: String?,
    grade: String?,
    getSimilar: String?,
    sortField: String?,
    sortOrder: String?,
    categoryId: Int?,
    imageOnly: Int?,
    videoOnly: Int?,
    certificateOnly: Int?,
    type: String?,
    status: Int?,
    keyword: String?,
    remarks: String?,
    season: Int?,
    forAdmin: Int?
) {
    // Every filter is passed to getDraveNor1 unchanged and in the same order; nulls pass straight
    // through, so which filters the request leaves out is decided there.
    val result = session.getDraveNor1(
        context, pageNumber, pageSize, userId, quantity, price, cropName,
        state, district, city, latestOnly, fromDate, toDate, grade, getSimilar,
        sortField, sortOrder, categoryId, imageOnly, videoOnly, certificateOnly,
        type, status, keyword, remarks, season, forAdmin
    )
    // The result is emitted whether or not the call succeeded, so observers must check its
    // ApiResult type.
    scope.emit(result)
}
