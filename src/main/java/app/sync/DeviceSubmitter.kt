/*
 * Submits an order-save request and publishes the outcome to a LiveData scope. On invoke it reads
 * the device id from preferences, falling back to "0", and builds an OrderSaveTask from that id
 * and the constructor values. It runs that task through ApiClient.requestWithLoading with the
 * loading flag false and emits whatever result comes back.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.util2.AppUtils
import kotlin.coroutines.Continuation

class DeviceSubmitter(
    private val newLogin: Repository,
    private val mContext: Context,
    private val quantity: Int?,
    private val otpNumber: String,
    private val fullName: String,
    private val name: String,
    private val descri: Int?,
    private val cropImage: Int?,
    private val unit: String,
    private val cropName: Int?,
    private val newPwd: Int?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(mNewtaskId: LiveDataScope<Any?>) {
        val cropImage_id = AppUtils.getStringPref(mContext, "mContext", mContext, "getDefaultSharedPreferences(mContext)", "device_id", "0") ?: "0"
        mNewtaskId.emit(
            ApiClient.requestWithLoading(
                false,
                mContext,
                OrderSaveTask("3", cropImage_id, quantity, name, descri, cropImage, unit, cropName, newPwd, otpNumber, fullName)
            )
        )
    }
}
