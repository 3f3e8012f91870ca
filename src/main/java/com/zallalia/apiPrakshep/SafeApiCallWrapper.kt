/*
 * Stores every argument for ApiClient.safeApiCall, including handleError, and makes the call later
 * on invoke. The call's result is dropped.
 */
package com.zallalia.apiPrakshep

import android.content.Context
import retrofit2.Response

class SafeApiCallWrapper(
    private val handleError: Boolean,
    private val handleLoading: Boolean,
    private val context: Context,
    private val call: suspend () -> Response<Any?>
) {
    suspend operator fun invoke() {
        ApiClient.safeApiCall(handleError, handleLoading, context, call)
    }
}
