/*
 * Builds a multipart form with the stored credentials, the visit's crop fields, notes and any
 * photo files. It sends the form through the loading wrapper and emits the response into a
 * LiveData builder. ImageUploadSubmitter is the coroutine block for that builder and forwards its
 * captured arguments in order.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import kotlin.coroutines.Continuation

suspend fun submitImageUpload(self: LiveDataScope<Any?>, repository: Repository, context: Context, visitId: Int?, cropTypeId: Int?, affectedPartId: Int?, cropStatusId: Int?, notes: String?, imagePaths: ArrayList<String>?) {
    // Ids are interpolated into strings, so a null id is sent as the text null. Null notes become
    // an empty field.
    val multipartBody = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("device_type", "3")
        .addFormDataPart("device_id", PreferencesHelper.createHelper(context).getString("device_id"))
        .addFormDataPart("user_id", "${PreferencesHelper.createHelper(context).getLong("user_id")}")
        .addFormDataPart("user_token", PreferencesHelper.createHelper(context).getString("user_token", ""))
        .addFormDataPart("visit_id", "$visitId")
        .addFormDataPart("crop_type_id", "$cropTypeId")
        .addFormDataPart("affected_part_id", "$affectedPartId")
        .addFormDataPart("crop_status_id", "$cropStatusId")
        .addFormDataPart("notes", notes ?: "")
    val files = mutableListOf<File>()
    // With no paths, the form is still sent, carrying only the text fields.
    if (!imagePaths.isNullOrEmpty()) {
        imagePaths.forEach { path ->
            val localFile = File(path)
            files.add(localFile)
            multipartBody.addFormDataPart("images[]", localFile.name, localFile.asRequestBody("image/*".toMediaType()))
        }
    }
    val result = ApiClient.requestWithLoading(true, context) { collectFlowCoroutine(multipartBody) }
    // The single result, whether success or failure, becomes the LiveData's value.
    self.emit(result)
}

/** The view model's uploadImages: a visit's crop feedback with its photos. */
class ImageUploadSubmitter(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val visitId: Int?,
    private val cropTypeId: Int?,
    private val affectedPartId: Int?,
    private val cropStatusId: Int?,
    private val notes: String?,
    private val imagePaths: ArrayList<String>?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    /**
     * The view model is passed as the repository argument.
     */
    override suspend fun invoke(scope: LiveDataScope<Any?>) =
        submitImageUpload(scope, viewModel, context, visitId, cropTypeId, affectedPartId, cropStatusId, notes, imagePaths)
}
