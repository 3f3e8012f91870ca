package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun LiveDataScope<Any?>.BackgroundTaskCoroutine(repository: Repository, context: Context) {
    // Loading is enabled, and the result from requestWithLoading is emitted to observers.
    emit(ApiClient.requestWithLoading(
        isLoadingNeed = true,
        context = context,
        task = ShopItemClickListener(context)
    ))
}
