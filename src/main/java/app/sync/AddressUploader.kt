package app.sync

import app.network2.ApiClient

class AddressUploader(
    private val gender: Int?,
    private val name: String,
    private val phone: String,
    private val email: String,
    private val address: String
) {
    suspend fun invoke() = run {
        // Gender goes third, between phone and email, not first as in the constructor.
        ApiClient.getApiService().getMyAccount(
            name,
            phone,
            gender,
            email,
            address
        )
    }
}
