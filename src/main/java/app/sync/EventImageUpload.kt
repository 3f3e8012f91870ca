/*
 * Sends an event's details, with an optional image, as a multipart form and emits the result into
 * the LiveData scope held by the instance. upload fills the form from the stored strings and from
 * the device id, user id and token kept in preferences. It then wraps the form in ImageTarget and
 * runs it through ApiClient.requestWithLoading with the loading flag set.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class EventImageUpload(
    private val mNewtaskId: LiveDataScope<Any?>,
    private val newLogin: Repository,
    private val mContext: Context,
    private val taskName: String?,
    private val phoneNumOne: String?,
    private val optional: String?,
    private val accessToken: String,
    private val names: String
) {
    suspend fun upload() {
        val multipartBuilder = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            addFormDataPart("device_type", "3")
            addFormDataPart("device_id", PreferencesHelper.createHelper(mContext).getString("device_id"))
            addFormDataPart("user_id", PreferencesHelper.createHelper(mContext).getLong("user_id").toString())
            addFormDataPart("user_token", PreferencesHelper.createHelper(mContext).getString("user_token", ""))
            // Calling toString on a null String? yields the text "null", so a missing name,
            // description or event id is sent as that word.
            addFormDataPart("name", taskName.toString())
            addFormDataPart("description", phoneNumOne.toString())
            addFormDataPart("event_id", optional.toString())
            addFormDataPart("id", accessToken)

            // An empty path leaves out the image part; any other value is treated as a file path.
            if (names != "") {
                val file = File(names)
                val mediaType = "image/*".toMediaTypeOrNull()
                val fileBody = RequestBody.create(mediaType, file)
                addFormDataPart("image", file.name, fileBody)
            }
        }

        mNewtaskId.emit(ApiClient.requestWithLoading(true, mContext, ImageTarget(multipartBuilder)))
    }
}
