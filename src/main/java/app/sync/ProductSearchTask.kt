/*
 * Turns text fields and two lists of file paths into multipart parts and emits the result of
 * ApiClient.requestWithLoading, run with its first flag true, into a LiveData scope. Each element
 * of images and videos becomes a File through toString, so an element of any type works as long as
 * its string form is a path.
 */
package app.sync

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * A new community post (SharePostClickListener's submit): its text, crop and media go to
 * api/communityPost as one multipart request, the images as files[] and the videos as
 * moreFiles[]; the request's ApiResult is emitted for ResultObserver 25.
 */
class ProductSearchTask(
    private val repository: ZaldeVioViewModel,
    private val context: Context,
    private val languageId: String,
    private val userId: String,
    private val userToken: String,
    private val cropId: String,
    private val post: String,
    private val images: List<*>,
    private val videos: List<*>
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        // The stored device id falls back to "0" when it is missing or null.
        val savedDeviceId = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("device_id", "0") ?: "0"
        // Every text field is sent as a text/plain part; toMediaTypeOrNull returns null only for a
        // malformed type string, and this literal parses.
        val text = "text/plain".toMediaTypeOrNull()
        val files = ArrayList<MultipartBody.Part>()
        // Every image uses the same part name, so three paths give three parts and an empty list
        // gives none, yet the request still goes out.
        for (path in images) {
            val file = File(path.toString())
            // asRequestBody reads the file only when the body is written, so a missing or
            // unreadable path fails during the upload, not here; file.name keeps only the last
            // path segment.
            files.add(MultipartBody.Part.createFormData("files[]", file.name, file.asRequestBody("image/*".toMediaTypeOrNull())))
        }
        val moreFiles = ArrayList<MultipartBody.Part>()
        for (path in videos) {
            val file = File(path.toString())
            moreFiles.add(MultipartBody.Part.createFormData("moreFiles[]", file.name, file.asRequestBody("video/*".toMediaTypeOrNull())))
        }
        scope.emit(
            ApiClient.requestWithLoading(
                true,
                context,
                {
                    // All parts are built before the lambda, so the lambda only passes them on to
                    // the service.
                    ApiClient.getApiService().createCommunityPost(
                        "3".toRequestBody(text),
                        savedDeviceId.toRequestBody(text),
                        languageId.toRequestBody(text),
                        userId.toRequestBody(text),
                        userToken.toRequestBody(text),
                        cropId.toRequestBody(text),
                        post.toRequestBody(text),
                        files,
                        moreFiles
                    )
                }
            )
        )
    }
}
