/*
 * Wraps one getManufacturers call with a token, a user id and a year, month and day, so it runs as
 * a suspend invocation.
 */
package app.sync

import app.network2.ApiClient

internal class DateStatsQuery(
    private val accessToken: String,
    private val userId: String,
    private val year: Int,
    private val month: Int,
    private val day: Int
) {
    suspend operator fun invoke() =
        ApiClient.apiService.getManufacturers(accessToken, userId, year, month, day)
}
