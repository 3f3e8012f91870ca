/*
 * Emits one Resource from requestWithLoading, called with the flag true, for a
 * DeviceTokenFetchTask built from the context and customer id.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun LiveDataScope<Resource<Any?>>.ErrorStateEmitter(binding: ZaldeVioViewModel, ctx: Context, customerId: Int?) = emit(ApiClient.requestWithLoading(true, ctx, DeviceTokenFetchTask(ctx, customerId)))
