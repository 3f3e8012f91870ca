package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun PairedFetchTask(
    liveDataScope: LiveDataScope<Any?>,
    mContext: Context,
    section_id: Int?,
    lang_id: Int?
) {
    // Both ids are nullable and forwarded unchecked; the result is emitted once, after the request
    // returns.
    ApiClient.requestWithLoading(
        true,
        mContext,
        DeviceProfileFetcher(mContext, section_id, lang_id)
    ).also {
        liveDataScope.emit(it)
    }
}
