/*
 * Holds nine request values and, when fetch is called, sends them to the API service's
 * createFarmAfterPaymentAe call, returning its result as Any?.
 */
package app.sync

import app.network2.ApiClient

class CropQueryFetcher(private val firstText: String, private val secondText: String, private val firstNumber: Int?, private val thirdText: String, private val fourthText: String, private val fifthText: String, private val sixthText: String, private val secondNumber: Int?, private val thirdNumber: Int?) {
    suspend fun fetch(): Any? {
        val service = ApiClient.getApiService()
        // The argument order differs from the constructor's: the three numbers go fifth to
        // seventh, and fifthText and sixthText go last.
        return service.createFarmAfterPaymentAe(firstText, secondText, thirdText, fourthText, firstNumber, secondNumber, thirdNumber, fifthText, sixthText)
    }
}
