/*
 * Posts an update record and emits the outcome into the stored LiveData scope. update reads the
 * device id from preferences, with "0" as the fallback. It then runs recordPostCall with "3", that
 * id and five stored values through requestWithLoading, with the loading flag off.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.util2.AppUtils

class EventUpdater(
    private val mNewtaskId: LiveDataScope<Any?>,
    private val newLogin: Repository,
    private val mContext: Context,
    private val quantity: Int?,
    private val otpNumber: String,
    private val fullName: String,
    private val name: Int?,
    private val newPwd: Int?
) {
    suspend fun update() {
        val cropImage_id = AppUtils.getStringPref(mContext, "mContext", mContext, "getDefaultSharedPreferences(mContext)", "device_id", "0") ?: "0"
        mNewtaskId.emit(
            ApiClient.requestWithLoading(
                false,
                mContext,
            ) { recordPostCall("3", cropImage_id, quantity, otpNumber, fullName, name, newPwd) }
        )
    }
}
