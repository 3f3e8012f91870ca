/*
 * Builds a multipart form holding the device type, the stored device id, user id and token, and
 * the visit id, and adds each image path as an images[] file part. It then sends the form through
 * requestWithLoading inside a liveData that emits the single response.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import androidx.lifecycle.liveData
import app.network2.ApiClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

fun Repository.uploadImagesJob(
    context: Context,
    visit_id: Int?,
    imgs: ArrayList<String>?
) = liveData {
    val requestBody: MultipartBody.Builder = MultipartBody.Builder()
    requestBody.setType(MultipartBody.FORM)
    requestBody.addFormDataPart("device_type", "3")
    requestBody.addFormDataPart(
        "device_id",
        PreferencesHelper.createHelper(context).getString("device_id")
    )
    requestBody.addFormDataPart(
        "user_id",
        "${PreferencesHelper.createHelper(context).getInt("user_id")}"
    )
    requestBody.addFormDataPart(
        "user_token",
        PreferencesHelper.createHelper(context).getStringWithDefault("user_token", "")
    )
    // Interpolation turns a null visit_id into the text "null".
    requestBody.addFormDataPart("visit_id", "$visit_id")
    val image_arrayList: ArrayList<File> = ArrayList<File>()
    // A null or empty list adds no file parts, and the request is still sent with the five text
    // fields.
    if (imgs != null && imgs.isNotEmpty()) {
        for (f in imgs) {
            val f2 = File(f)
            image_arrayList.add(f2)
            val fileName = f2.name
            val parse = "image/*".toMediaTypeOrNull()
            requestBody.addFormDataPart("images[]", fileName, f2.asRequestBody(parse))
        }
    }
    val response = ApiClient.requestWithLoading(
        true,
        context,
        BodyRequestSender(requestBody)
    )
    emit(response)
}
