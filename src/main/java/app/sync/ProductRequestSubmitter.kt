/*
 * Submits a product request by calling generateOrderPaymentTokenAe with the device and user
 * credentials and every constructor field. The call goes through ApiClient.requestWithLoading with
 * the loading flag on, and the result is emitted into the LiveData scope. The class is itself a
 * suspend function taking that scope, so it can be passed directly where such a block is expected,
 * and invoke forwards to submit. ClassLoaderHolder is the import alias for
 * android.preference.PreferenceManager, so both preference reads go to the default shared
 * preferences.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import android.preference.PreferenceManager as ClassLoaderHolder

class ProductRequestSubmitter(
    private val repository: Repository,
    private val context: Context,
    private val categoryId: Int?,
    private val subCategoryId: Int?,
    private val name: String,
    private val description: String,
    private val address: String,
    private val latitude: String,
    private val longitude: String,
    private val remarks: String,
    private val quantity: Int?,
    private val unitId: Int?,
    private val price: Int?,
    private val minQuantity: Int?,
    private val packagingId: Int?,
    private val gradeId: Int?,
    private val stateId: Int?,
    private val districtId: Int?,
    private val talukaId: Int?,
    private val villageId: Int?,
    private val deliveryDays: Int?,
    private val imageUrl: String,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (LiveDataScope<Any?>) -> Unit {

    /** Run as a liveData block (the agent's drone booking): the payment token's result is emitted. */
    override suspend fun invoke(scope: LiveDataScope<Any?>) = submit(scope)

    suspend fun submit(scope: LiveDataScope<Any?>) {
        // The device id is read from the default shared preferences and falls back to "0" when
        // absent. The elvis only narrows the nullable return type to a String.
        val deviceId = ClassLoaderHolder.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
        val userId = com.google.android.gms.internal.measurement.m1_2.k(context, "user_id")
        // This is a second lookup of the same default preferences. Here the token falls back to
        // "0", not to an empty string.
        val prefs = ClassLoaderHolder.getDefaultSharedPreferences(context)
        val token = prefs.getString("user_token", "0") ?: "0"

        // The payment token request takes 24 positional arguments, many of them Int?. Swapping two ids still
        // compiles, so keep this order matched to its constructor. The result is emitted even on
        // failure.
        val result = ApiClient.requestWithLoading(
            true,
            context,
            { ApiClient.apiService.generateOrderPaymentTokenAe(
                "3",
                deviceId,
                userId,
                token,
                categoryId,
                subCategoryId,
                name,
                description,
                address,
                latitude,
                longitude,
                remarks,
                quantity,
                unitId,
                price,
                minQuantity,
                packagingId,
                gradeId,
                stateId,
                districtId,
                talukaId,
                villageId,
                deliveryDays,
                imageUrl
            ) }
        )
        scope.emit(result)
    }
}
