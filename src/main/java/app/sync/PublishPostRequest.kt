/*
 * Sends a publishPost request built from category, region, farm, text, contact, quantity and price
 * fields through the view model's appHelper, and emits the result into a LiveData builder scope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

/**
 * Every field is nullable and is forwarded unchanged, with no checks here.
 */
private class PublishPostRequest(
    private val emitter: LiveDataScope<Any?>,
    private val repository: ZaldeVioViewModel,
    private val context: Context,
    private val categoryId: Int?,
    private val regionId: Int?,
    private val farmId: Int?,
    private val title: String?,
    private val description: String?,
    private val imageUrl: String?,
    private val contact: String?,
    private val address: String?,
    private val remark: String?,
    private val quantity: Int?,
    private val price: Int?,
    private val unit: String?,
    private val location: String?
) {
    suspend operator fun invoke() {
        // No isShowLoadingView argument is given, so the helper's default loading behaviour
        // applies.
        emitter.emit(
            repository.appHelper.requestWithLoading(context = context) {
                // Named arguments tie each value to its parameter, so the order here does not
                // matter.
                ApiClient.apiService.publishPost(
                    categoryId = categoryId,
                    regionId = regionId,
                    farmId = farmId,
                    title = title,
                    description = description,
                    imageUrl = imageUrl,
                    contact = contact,
                    address = address,
                    remark = remark,
                    quantity = quantity,
                    price = price,
                    unit = unit,
                    location = location,
                )
            }
        )
    }
}
