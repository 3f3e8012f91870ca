package app.dashboard

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.sync.FarmerRecordFetcher
import app.network2.ApiClient

class CustomerRegistrationTask(
    private val repository: SoilViewModel,
    private val context: Context,
    private val userId: Int?,
    private val customerName: String,
    private val customerMobile: String,
    private val customerType: Int?
) {
    /**
     * Emits one result per run. The request uses named fields, so nullable userId and customerType
     * pass through as null unchanged.
     */
    suspend fun run(emitter: LiveDataScope<QueryModule>) {
        repository.session.apply {
            emitter.emit(
                ApiClient.requestWithLoading(
                    false,
                    context=context,
                    request = FarmerRecordFetcher(
                        userId = userId,
                        customerName = customerName,
                        customerMobile = customerMobile,
                        customerType = customerType
                    )
                )
            )
        }
    }
}
