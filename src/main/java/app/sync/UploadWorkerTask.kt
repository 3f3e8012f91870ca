/*
 * Forwards a large set of user and device values to submitDeviceInfoCoroutine through
 * ApiClient.requestWithLoading, then emits the outcome into a LiveDataScope. Every value is
 * supplied up front at construction. The instance is then invoked as a suspend function that takes
 * the scope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

/**
 * Every field is nullable and none is checked here, so nulls reach submitDeviceInfoCoroutine as
 * they are. value1 to value37 mix String? and Int?, which lets the compiler catch some swapped
 * positions but not two neighbours of the same type.
 */
class UploadWorkerTask(
    private val repository: Repository,
    private val context: Context,
    private val userName: String?,
    private val userEmail: String?,
    private val userAge: Int?,
    private val userId: String?,
    private val value1: String?,
    private val value2: String?,
    private val value3: Int?, private val value4: Int?,
    private val value5: Int?, private val value6: Int?,
    private val value7: String?, private val value8: String?, private val value9: String?,
    private val value10: String?, private val value11: String?, private val value12: String?,
    private val value13: String?,
    private val value14: Int?, private val value15: Int?, private val value16: Int?,
    private val value17: Int?,
    private val value18: String?, private val value19: Int?,
    private val value20: String?, private val value21: String?, private val value22: String?,
    private val value23: String?, private val value24: String?, private val value25: String?,
    private val value26: Int?, private val value27: Int?, private val value28: Int?,
    private val value29: Int?,
    private val value30: String?, private val value31: String?, private val value32: String?,
    private val value33: Int?, private val value34: String?, private val value35: String?,
    private val value36: Int?, private val value37: String?,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        // The call sits inside a lambda, so it runs only when requestWithLoading invokes it. It
        // receives 42 positional arguments: context, then userName, userEmail, userAge and userId,
        // then value1 to value37 in order.
        scope.emit(ApiClient.requestWithLoading(
            true,
            context,
            { submitDeviceInfoCoroutine(
                context, userName, userEmail, userAge, userId,
                value1, value2, value3, value4, value5, value6,
                value7, value8, value9, value10, value11, value12, value13,
                value14, value15, value16, value17, value18, value19,
                value20, value21, value22, value23, value24, value25,
                value26, value27, value28, value29, value30, value31,
                value32, value33, value34, value35, value36, value37
            ) }
        ))
    }
}
