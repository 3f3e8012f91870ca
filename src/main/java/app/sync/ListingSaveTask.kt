/*
 * Makes one createFarm call from the constructor's fields, under requestWithLoading with the flag
 * true, and emits the result to the LiveData scope when invoked. ListingSaveTask is itself a
 * suspend lambda, and appHelper and completion are never read.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

class ListingSaveTask(
    private val context: Context,
    private val appHelper: ZaldeVioViewModel,
    private val pageNum: Int?,
    private val skip: Int?,
    private val categoryId: Int?,
    private val mUserName: String?,
    private val mUserToken: String?,
    private val mCropId: String?,
    private val mAddress: String?,
    private val mCropName: String?,
    private val mAreaSize: String?,
    private val mRegionName: String?,
    private val mRequestId: String?,
    private val mServiceName: String?,
    private val mScheduleDate: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(liveDataScope: LiveDataScope<Any?>) {
    // The argument order is fixed by createFarm: categoryId sits between mAddress and mCropName,
    // and the last argument is always null.
    val request = ApiClient.requestWithLoading(true, context) { ApiClient.getApiService().createFarm(mUserName, mUserToken,
        pageNum,
        skip,
        mCropId, mAddress,
        categoryId,
        mCropName,
        mAreaSize,
        mRegionName,
        mRequestId,
        mServiceName,
        mScheduleDate,
        null
    ) }
    // Emits whatever the farm request returns, without checking it.
    liveDataScope.emit(request)
    }
}
