/*
 * Forwards the nine profile fields, in declared order and nulls included, to
 * ApiClient.apiService.addToCart and returns its result.
 */
package app.request

import app.network2.ApiClient

suspend fun updateProfileRoutine(
    authToken: String?,
    userId: String?,
    name: String?,
    profileImage: String?,
    id: Int?,
    birthYear: String?,
    birthMonth: String?,
    birthDay: Int?,
    gender: Int?,

    ) = ApiClient.apiService.addToCart(
    authToken,
    userId,
    name,
    profileImage,
    id,
    birthYear,
    birthMonth,
    birthDay,
    gender
)
