package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.util2.AppUtils
import app.network2.ApiClient

internal suspend fun LiveDataScope<Any?>.profileScopeCall(
    repository: Repository,
    context: Context,
    statusType: Int?,
    scopeCode: String,
    zoneCode: String,
    pageIndex: Int?,
    category: String,
    countryCode: String,
    productId: Int?,
) {
    // Falls back to "0" when device_id is absent or the lookup returns null.
    var deviceId = "0"
    val pref = AppUtils
    val mContext = context
    val userMap = pref.getStringPref(
        mContext, mContext,
        "device_id", "0"
    )
    if (userMap != null) {
        deviceId = userMap
    }

    // FetchListRequest takes pageIndex third and statusType last, which is not this function's
    // parameter order; keep the order when editing.
    val data = ApiClient.requestWithLoading(
        true,
        context,
        FetchListRequest(
            "3",
            deviceId,
            pageIndex,
            scopeCode,
            zoneCode,
            category,
            countryCode,
            productId,
            statusType
        )
    )
    emit(data)
}
