/*
 * Sends name, email, mobile, address and pincode to ApiClient.createDeviceLoan, with the context
 * passed along. The result is emitted into a LiveData scope of UiState<DefaultResponse>, and
 * requestWithLoading gets true as its flag.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class LoanDetailsEmitter(
    private val repository: Repository,
    private val context: Context,
    private val name: String,
    private val email: String,
    private val mobile: String,
    private val address: String,
    private val pincode: String
) {

    suspend operator fun invoke(result: LiveDataScope<UiState<DefaultResponse>>) {
        result.emit(
            repository.appHelper.requestWithLoading(
                true,
                context
            ) {
                ApiClient.createDeviceLoan(
                    context, name, email, mobile, address,
                    pincode
                )
            }
        )
    }

}
