package app.dashboard

import android.content.Context
import app.network2.ApiClient

class PriceFetchTask(
    private val repository: SoilViewModel,
    private val context: Context,
    private val page: Int?,
    private val emailInput: String,
    private val phoneInput: String,
    private val descInput: String,
    private val addressInput: String,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Launched in the view model's scope (SoilViewModel.sendRequest). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * The result (the home page, api/homePage) goes to repository.loading, not an emitter: page is
     * the language, then emailInput, phoneInput, descInput and addressInput are the device type,
     * device id, user id and token.
     */
    suspend fun run() {
        repository.loading.postValue(
            repository.session.run {
                ApiClient.requestWithLoading(
                    false,
                    context=context,
                    call = { ApiClient.apiService.getHomePage(
                        page,
                        emailInput,
                        phoneInput,
                        descInput,
                        addressInput
                    ) }
                )
            }
        )
    }
}
