package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

/**
 * The task takes p3 before p2, the reverse of the parameter order here.
 */
suspend fun LiveDataScope<Resource<Any?>>.MultiStateEmitter(binding: ZaldeVioViewModel, ctx: Context, customerId: Int?, p2: Int?, p3: Int?)

 = emit(ApiClient.requestWithLoading(true, ctx, ServerRegisterCall(ctx,customerId, p3,p2)))
