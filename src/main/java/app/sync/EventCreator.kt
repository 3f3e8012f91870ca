package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class EventCreator(
    private val mNewTaskCreated: LiveDataScope<Any?>,
    private val mContext: Context,
    private val repository: Repository,
    private val otpNumber: Int?,
    private val existingLists: Int?,
    private val mName: Int?,
    private val deviceIdentifier: Int?,
    private val currentLocale: Int?,
    private val imagePlaceHolder: String
) {
    /**
     * Passes the constructor values straight through with the loading indicator. The emitted
     * result, success or failure, is left to the observer.
     */
    suspend fun create() {
        mNewTaskCreated.emit(
            ApiClient.requestWithLoading(
                true,
                mContext,
                ApiRequestCoroutine(mContext, otpNumber, existingLists, mName, deviceIdentifier, currentLocale, imagePlaceHolder)
            )
        )
    }
}
