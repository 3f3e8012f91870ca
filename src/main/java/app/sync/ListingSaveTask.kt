package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope

suspend fun LiveDataScope<Any?>.listingSaveTask(
    appHelper: ZaldeVioViewModel,
    context: Context,
    pageNum: Int?,
    skip: Int?,
    categoryId: Int?,
    mUserName: String,
    mUserToken: String,
    mCropId: String,
    mAddress: String,
    mCropName: String,
    mAreaSize: String,
    mRegionName: String,
    mRequestId: String,
    mServiceName: String,
    mScheduleDate: String
) {
    // The order differs from the parameters: pageNum and skip follow the token, categoryId follows
    // mAddress, and the last argument is null.
    val request = appHelper.appHelper.saveListing(context, mUserName, mUserToken,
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
    )
    // Emits whatever saveListing returns, without checking it.
    emit(request)
}
