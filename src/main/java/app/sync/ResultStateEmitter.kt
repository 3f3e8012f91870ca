package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult

/**
 * Emits one result with the flag false, built from MachineDeleteRequest.
 */
suspend fun LiveDataScope<ApiResult<Any?>>.ResultStateEmitter(binding: ZaldeVioViewModel, ctx: Context, customerId: Int?) = emit(ApiClient.requestWithLoading(false, ctx, MachineDeleteRequest(ctx, customerId)))
