package app.sync

import app.network2.ApiClient

/**
 * Forwards each argument by name to addToCart unchanged; nullable ints go through as null.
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
    sessionId = sessionId,
    userName = userName,
    email = email,
    address = address,
    categoryId = categoryId,
    city = city,
    zipCode = zipCode,
    quantity = quantity,
    pageNumber = pageNumber
)
