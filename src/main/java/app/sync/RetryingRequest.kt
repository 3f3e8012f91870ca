package app.sync

import app.network2.ApiClient

/**
 * Forwards each argument, in order, to addToCart's fields unchanged; nullable ints go through as null.
 */
suspend fun retryingRequest(
    sessionId: String,
    userName: String,
    email: String,
    address: String,
    categoryId: Int?,
    city: String,
    zipCode: String,
    quantity: Int?,
    pageNumber: Int?
) = ApiClient.getApiService().addToCart(
    deviceType = sessionId,
    deviceId = userName,
    userId = email,
    userToken = address,
    languageId = categoryId,
    productId = city,
    variants = zipCode,
    cartType = quantity,
    visitId = pageNumber
)
