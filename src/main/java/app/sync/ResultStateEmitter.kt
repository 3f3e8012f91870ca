package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

/**
 * Emits one result with the flag false, built from UserInfoRequest2.
 */
suspend fun LiveDataScope<Resource<Any?>>.ResultStateEmitter(binding: ZaldeVioViewModel, ctx: Context, customerId: Int?) = emit(ApiClient.requestWithLoading(false, ctx, UserInfoRequest2(ctx, customerId)))
