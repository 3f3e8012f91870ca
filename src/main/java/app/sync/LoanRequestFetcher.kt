package app.sync

import app.network2.ApiClient

class LoanRequestFetcher(
    private val name: String,
    private val mobile: String,
    private val age: Int?,
    private val address: String,
    private val city: String,
    private val pincode: String
) {

    /**
     * Sends no device id or user token; only the six given fields go out.
     */
    suspend operator fun invoke(): Any? {
        return ApiClient.getApiService().getBriteRoDetails(
            name, mobile, age, address, city,
            pincode
        )
    }

}
