package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

/**
 * Emits once with the loading flag false. p1 goes after customerId.
 */
suspend fun LiveDataScope<Resource<Any?>>.CachedStateEmitter(binding: ZaldeVioViewModel, ctx: Context, p1: String?, customerId: Int?)
                = emit(ApiClient.requestWithLoading(false, ctx, DeviceIdTask(ctx, customerId,p1)))
