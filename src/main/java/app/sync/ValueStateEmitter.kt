/*
 * Emits one result from requestWithLoading, called with the flag true; the request is given as a
 * lambda calling deviceRegistrationTask with the context, customer id and p2.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult as Resource

suspend fun LiveDataScope<Resource<Any>>.ValueStateEmitter(binding: ZaldeVioViewModel, ctx: Context, customerId: Int?, p2: Int?) = emit(ApiClient.requestWithLoading(true, ctx) { deviceRegistrationTask(ctx, customerId, p2) })
