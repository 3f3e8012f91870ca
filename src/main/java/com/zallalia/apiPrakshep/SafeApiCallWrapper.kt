package com.zallalia.apiPrakshep

import android.content.Context

class SafeApiCallWrapper(
    private val handleError: Boolean,
    private val handleLoading: Boolean,
    private val context: Context,
    private val call: suspend () -> Any?
) {
    /**
     * Whatever safeApiCall returns is dropped, and invoke itself returns Unit.
     */
    suspend operator fun invoke() {
        ApiClient.safeApiCall(handleError, handleLoading, context, call)
    }
}
