package product

import android.content.Context
import app.product.CategoryParams

/**
 * The category query under the name and argument names the product detail's handler builds it
 * with (AddToCartCallback 14, for its similar products): the category pager's CategoryParams,
 * argument for argument (msisdn to versionCode are the price range, crop, disease and sort;
 * targetType the drone flag; token the user's token; db_version the search text).
 */
fun ProductRequest(
    context: Context,
    deviceId: String,
    categoryId: String,
    languageId: String,
    msisdn: String,
    apiKey: String,
    latitude: String,
    longitude: String,
    versionCode: String,
    targetType: Int,
    userId: String?,
    token: String?,
    db_version: String,
    userType: String?
): CategoryParams = CategoryParams(
    context, deviceId, categoryId, languageId, msisdn, apiKey, latitude, longitude, versionCode,
    targetType, userId, token, db_version, userType
)
