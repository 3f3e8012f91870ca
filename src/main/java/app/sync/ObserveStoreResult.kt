/*
 * Runs AdvisorDetails for the given argument inside ApiClient.requestWithLoading with showLoading
 * true, then passes whatever result comes back to stateFlow.a without checking it.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.k0_2
import app.network2.ApiClient

suspend fun observeStoreResult(result: Repository, context: Context, arg: String, stateFlow: k0_2) {
    val result = ApiClient.requestWithLoading(
        showLoading = true,
        context
    ) {
        AdvisorDetails(context, arg)
    }
    stateFlow.a(result)
}
