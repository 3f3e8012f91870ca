/*
 * Reads the saved device id and sends it with paging and filter values to getCommunityList inside
 * a loading request, then emits the result into a LiveData scope. ProfileScopeCall wraps this
 * function as a block that a LiveData builder can run.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.util2.AppUtils
import app.network2.ApiClient
import kotlin.coroutines.Continuation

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
    // Falls back to "0" when the preference lookup returns null.
    var deviceId = "0"
    val mContext = context
    val userMap = AppUtils.getStringPref(
        mContext, "mContext", mContext, "getDefaultSharedPreferences(mContext)",
        "device_id", "0"
    )
    if (userMap != null) {
        deviceId = userMap
    }

    // The argument order differs from the parameter list: pageIndex goes third and statusType goes
    // last.
    val data = ApiClient.requestWithLoading(
        true,
        context,
        { ApiClient.getApiService().getCommunityList(
            "3",
            deviceId,
            pageIndex,
            scopeCode,
            zoneCode,
            category,
            countryCode,
            productId,
            statusType
        ) }
    )
    emit(data)
}

/** The view model's loadProfile: one page of community posts. */
class ProfileScopeCall(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val take: Int?,
    private val search: String,
    private val type: String,
    private val languageId: Int?,
    private val userId: String,
    private val userToken: String,
    private val skip: Int?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    /**
     * Arguments map by position, not by name. take becomes statusType, search becomes scopeCode,
     * type becomes zoneCode, languageId becomes pageIndex, userId becomes category, userToken
     * becomes countryCode, and skip becomes productId.
     */
    override suspend fun invoke(scope: LiveDataScope<Any?>) =
        scope.profileScopeCall(viewModel, context, take, search, type, languageId, userId, userToken, skip)
}
