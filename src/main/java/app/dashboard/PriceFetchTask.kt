package app.dashboard

import android.content.Context
import app.sync.SaveRecordBlock
import app.network2.ApiClient

class PriceFetchTask(
    private val repository: SoilViewModel,
    private val context: Context,
    private val page: Int?,
    private val emailInput: String,
    private val phoneInput: String,
    private val descInput: String,
    private val addressInput: String
) {
    /**
     * The result goes to repository.loading.k, not an emitter. emailInput is sent as displayName,
     * descInput as avatarPath, and addressInput as passwordHash.
     */
    suspend fun run() {
        repository.loading.k(
            repository.session.run {
                ApiClient.requestWithLoading(
                    false,
                    context=context,
                    request = SaveRecordBlock(
                        page = page,
                        displayName = emailInput,
                        phone = phoneInput,
                        avatarPath = descInput,
                        passwordHash = addressInput
                    )
                )
            }
        )
    }
}
