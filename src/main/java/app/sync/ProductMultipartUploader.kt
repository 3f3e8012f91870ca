/*
 * Builds a multipart form for a marketplace listing and posts it to createMarketplace through
 * ApiClient.requestWithLoading with the loading flag on, then emits the result into the LiveData
 * scope. The form carries the device and user credentials from preferences, every listing field
 * passed to the constructor and at most one image file. The form keys are the literal strings
 * here, so renaming a constructor property does not change what is sent.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ProductMultipartUploader(
    private val context: Context,
    private val repository: Repository,
    private val farmerId: Int?,
    private val cropId: Int?,
    private val varietyId: Int?,
    private val marketplaceId: String,
    private val location: String,
    private val latitude: String,
    private val longitude: String,
    private val marketPlaceDate: String,
    private val marketPlaceTime: String,
    private val quantity: String,
    private val grade: String,
    private val expectedPrice: String,
    private val imagePath: String
) {

    suspend fun upload(scope: LiveDataScope<Any?>) {
        // The builder is configured inside apply so each addFormDataPart call targets it. It is
        // only built later, inside the request lambda.
        val multipart = MultipartBody.Builder().apply {
            // FORM makes the body multipart/form-data.
            setType(MultipartBody.FORM)
            addFormDataPart("device_type", "3")
            addFormDataPart(
                "device_id",
                PreferencesHelper.createHelper(context).getString("device_id")
            )
            // The user id is read as a Long and sent as its decimal text.
            addFormDataPart(
                "user_id",
                PreferencesHelper.createHelper(context).getLong("user_id").toString()
            )
            addFormDataPart(
                "user_token",
                PreferencesHelper.createHelper(context)
                    .getStringOrDefault("user_token", "")
            )
            addFormDataPart("marketplace_id", marketplaceId.toString())
            // The nullable ids go through toString, so a null id is sent as the text "null" rather
            // than being left out.
            addFormDataPart("farmer_id", farmerId.toString())
            addFormDataPart("crop_id", cropId.toString())
            addFormDataPart("variety_id", varietyId.toString())
            addFormDataPart("location", location.toString())
            addFormDataPart("latitude", latitude.toString())
            addFormDataPart("longitude", longitude.toString())
            addFormDataPart("market_place_date", marketPlaceDate.toString())
            addFormDataPart("market_place_time", marketPlaceTime.toString())
            addFormDataPart("qty", quantity.toString())
            addFormDataPart("grade", grade.toString())
            addFormDataPart("excepting_price", expectedPrice.toString())

            // The image part is only sent when a file was picked
            if (imagePath != "") {
                val file = File(imagePath)
                val mediaType = "image/*".toMediaTypeOrNull()
                // asRequestBody reads the file only when the request body is written. A path that
                // does not exist fails at send time, not while the form is built here.
                val body = file.asRequestBody(mediaType)
                addFormDataPart("product_image", file.name, body)
            }
        }

        // multipart.build() runs inside the lambda, so the body is assembled when
        // requestWithLoading invokes it.
        val result = ApiClient.requestWithLoading(
            true,
            context,
            { ApiClient.apiService.createMarketplace(multipart.build()) }
        )
        scope.emit(result)
    }
}
