package app.sync

import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import android.content.Context

/**
 * context goes only to requestWithLoading. UploadItemJob receives the ten product fields without
 * it, in declaration order.
 */
suspend fun LifecycleUploadJob(
    key: LiveDataScope<Any?>,
    repository: Repository,
    context: Context,
    prodTitle: String,
    batchNo: String,
    originCode: Int?,
    gradeLevel: String,
    harvestDate: String,
    sellerId: Int?,
    recTitle: String,
    expDate: String,
    weightKg: String,
    sortLevel: String
) {
    val dataSource = repository.dataSource

    key.emit(
        ApiClient.requestWithLoading(
            true, context,
            {
                // Built inside the lambda, so the upload runs only if requestWithLoading invokes
                // it.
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
