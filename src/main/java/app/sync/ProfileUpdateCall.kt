/*
 * Sends the profile fields to checkoutDrone. Phone and address go before birthYear and birthMonth,
 * so the call order differs from the declared parameter order.
 */
package app.sync

import app.network2.ApiClient

internal suspend fun profileUpdateCall(
    sessionToken: String,
    email: String,
    birthYear: Int?,
    phone: String,
    address: String,
    birthMonth: Int?,
    countryCode: String,
    language: String,
    tag: String,
    source: String,
) = ApiClient.apiService.checkoutDrone(
    sessionToken, email, phone, address, birthYear, birthMonth, countryCode, language, tag, source
)
