/*
 * Passes all eight arguments to getMyCrops unchanged and in the same order, then returns its
 * result as Any? for the caller to interpret.
 */
package app.sync

import app.network2.ApiClient

suspend fun submitRecordTask(
    farmerName: String?,
    category: String?,
    farmerId: Int,
    addedDate: Long?,
    harvestDate: String?,
    price: String?,
    userId: Int,
    ownerId: Int
): Any? = ApiClient.getApiService().getMyCrops(farmerName, category, farmerId, addedDate, harvestDate, price, userId, ownerId)
