/*
 * Wraps an item upload as a suspend function over a LiveData scope. The constructor captures the
 * product, batch, origin, grade, date, seller, weight and sort values. Each invoke passes them to
 * UploadItemJob inside ApiClient.requestWithLoading and emits the outcome.
 */
package app.sync

import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import android.content.Context
import kotlin.coroutines.Continuation

class LifecycleUploadJob(
    private val repository: Repository,
    private val context: Context,
    private val prodTitle: String?,
    private val batchNo: String?,
    private val originCode: Int?,
    private val gradeLevel: String?,
    private val harvestDate: String?,
    private val sellerId: Int?,
    private val recTitle: String?,
    private val expDate: String?,
    private val weightKg: String?,
    private val sortLevel: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(key: LiveDataScope<Any?>) {
    val dataSource = repository.appHelper

    key.emit(
        ApiClient.requestWithLoading(
            true, context,
            {
                // The arguments are positional, so their order must match UploadItemJob's
                // parameter list, with recTitle placed between sellerId and expDate.
                UploadItemJob(
                    prodTitle,
                    batchNo,
                    originCode,
                    gradeLevel,
                    harvestDate,
                    sellerId,
                    recTitle,
                    expDate,
                    weightKg,
                    sortLevel
                )
            }
        )
    )
}
}
