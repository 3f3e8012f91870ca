/*
 * Suspending LiveData builder step that asks the view model's app helper for a device id and emits
 * the response unchanged.
 */
package app.auth.register

import android.content.Context
import androidx.lifecycle.LiveDataScope

public suspend fun LiveDataScope<Any?>.fetchDeviceId(
    viewModel: RegisterViewModel,
    context: Context,
    userId: String?,
    criyakey: String?
) {
    val response = viewModel.appHelper.fetchDeviceId(context, userId, criyakey)
    emit(response)

}
