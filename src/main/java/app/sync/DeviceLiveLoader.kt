/*
 * Emits one result into the LiveData scope: what ApiClient.requestWithLoading returns for false,
 * the context and a CropListFirstPageFetch built from mobileType.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun LiveDataScope<Any?>.loadDevice(
    repository: Repository,
    context: Context,
    mobileType: Int?
) {
    emit(
        ApiClient.requestWithLoading(
            false, context,
            CropListFirstPageFetch(context, mobileType, null)
        )
    )
}
