/*
 * Calls getProductCategories with the caller's filters and index range, inserting the m1_2.k
 * result for "user_id" between category and userId, and returns the result unchecked.
 */
package app.sync

import android.content.Context
import com.google.android.gms.internal.measurement.m1_2
import app.network2.ApiClient

suspend fun userRequestTask(
    farmerName: String?,
    category: String?,
    appContext: Context,
    userId: Int?,
    farmerId: Int?,
    startIndex: Int,
    endIndex: Int
): Any? {
    val userId2 = m1_2.k(appContext, "user_id")
    return ApiClient.getApiService().getProductCategories(farmerName, category, userId2, userId, farmerId, startIndex, endIndex)
}
