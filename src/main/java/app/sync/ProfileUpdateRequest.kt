/*
 * Sends ten values positionally to saveFarmMap and returns the response as Any?. It adds neither
 * the loading wrapper nor the device credentials that the neighbouring request classes use.
 */
package app.sync

import app.network2.ApiClient

class ProfileUpdateRequest(private val firstString: String?, private val secondString: String?, private val firstInt: Int?, private val thirdString: String?, private val fourthString: String?, private val secondInt: Int?, private val fifthString: String?, private val sixthString: String?, private val seventhString: String?, private val eighthString: String?) {
    suspend operator fun invoke(): Any? {
        val api = ApiClient.getApiService()
        // 网络请求
        val result = api.saveFarmMap(
            firstString,
            secondString,
            firstInt,
            thirdString,
            fourthString,
            secondInt,
            fifthString,
            sixthString,
            seventhString,
            eighthString
        )
        // Errors thrown by the call are not caught here and reach the caller.
        return result

    }
}
