package app.sync

import android.content.Context
import androidx.lifecycle.k0_2
import app.network2.ApiClient

suspend fun saveStoreRecord(
    result: Repository,
    context: Context,
    token: String,
    regionId: String,
    categoryId: Int?,
    description: String,
    date: String,
    otp: Int?,
    staffId: Int?,
    cropType: Int?,
    stateFlow: k0_2
) {
    // Runs without a loading indicator. The result, success or failure, goes to stateFlow
    // unchanged. Nullable ids are sent as given.
    val result = ApiClient.requestWithLoading(
        showLoading = false,
        context
    ) {
        AddressSaveRequest(
            token = token,
            regionId = regionId,
            categoryId = categoryId,
            description = description,
            date = date,
            otp = otp,
            staffId = staffId,
            cropType = cropType
        )
    }
    stateFlow.a(result)
}
