/*
 * Sends one addToCartNew request whose body is a HashMap keyed by snake_case field names. Nullable
 * Ints such as language_id, cart_type and visit_id are put in even when null.
 */
package app.sync

import app.network2.ApiClient
import payload.ProductsPayload

private suspend fun deviceParamsRequest(
    deviceType: String,
    deviceId: String,
    languageId: Int?,
    userId: String,
    userToken: String,
    products: ProductsPayload,
    cartType: Int?,
    visitId: Int?,
) = ApiClient.apiService.addToCartNew(
    hashMapOf(
        Pair("device_type", deviceType),
        Pair("device_id", deviceId),
        Pair("language_id", languageId),
        Pair("user_id", userId),
        Pair("user_token", userToken),
        Pair("products", products),
        Pair("cart_type", cartType),
        Pair("visit_id", visitId),
    )
)
