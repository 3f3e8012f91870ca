package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun FarmerFetchTask(
    liveDataScope: LiveDataScope<Any?>,
    mContext: Context,
    id: Int?
) {
    // Unlike the other tasks, this passes false as the first argument; id may be null and is
    // forwarded unchecked.
    ApiClient.requestWithLoading(
        false,
        mContext,
        FetchUserProfileCoroutine(mContext, id)
    ).also {
        liveDataScope.emit(it)
    }
}
