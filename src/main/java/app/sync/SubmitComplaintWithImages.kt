/*
 * Builds a multipart form for a complaint and sends it through requestWithLoading with the loading
 * flag true. The form holds the stored identity, the optional text fields, the required id, an
 * optional main image and any number of slider images. The builder itself, not a built body, is
 * handed to SyncCartItems along with filePaths. The single result is emitted into the
 * LiveDataScope.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class SubmitComplaintWithImages(private val service: Repository,
                                private val context: Context,
                                private val title: String?,
                                private val contactNumber: String?,
                                private val email: String?,
                                private val location: String?,
                                private val description: String?,
                                private val startDate: String?,
                                private val endDate: String?,
                                private val filePaths: ArrayList<String>?,
                                private val status: Int?,
                                private val id: String,
                                private val imagePath: String,
                                private val sliderImages: ArrayList<String>?) : suspend (LiveDataScope<Any>) -> Unit {

    override suspend operator fun invoke(liveDataScope: LiveDataScope<Any>) {
        val specification = MultipartBody.Builder()
        // FORM sets the multipart/form-data type, which form fields need in place of the builder's
        // default mixed type.
        specification.setType(MultipartBody.FORM)
        specification.addFormDataPart("device_type", "3")
        specification.addFormDataPart("device_id",
            PreferencesHelper.createHelper(context).getString("device_id"))
        // Here the user id is read as a Long and sent as its decimal string.
        specification.addFormDataPart("user_id",
            PreferencesHelper.createHelper(context).getLong("user_id").toString())
        // A missing token is sent as an empty string, so the field is always present.
        specification.addFormDataPart("user_token",
            PreferencesHelper.createHelper(context).getString("user_token", ""))
        // An absent (null) optional field is left out of the form.
        title?.let { specification.addFormDataPart("title", it) }
        contactNumber?.let { specification.addFormDataPart("contact_number", it) }
        email?.let { specification.addFormDataPart("email", it) }
        location?.let { specification.addFormDataPart("location", it) }
        description?.let { specification.addFormDataPart("description", it) }
        startDate?.let { specification.addFormDataPart("start_date", it) }
        endDate?.let { specification.addFormDataPart("end_date", it) }
        // A null status is left out in the same way.
        status?.let { specification.addFormDataPart("status", it.toString()) }
        // The id is required and is always sent, even when empty.
        specification.addFormDataPart("id", id)
        var image: RequestBody? = null
        // An empty imagePath means no main image, and no image part is added. Whether the file
        // exists is not checked here; a missing file only fails once the body is written.
        if (imagePath != "") {
            val file = File(imagePath)
            image = file.asRequestBody("image/*".toMediaTypeOrNull())
            specification.addFormDataPart("image", file.name, image)
        }

        val files = ArrayList<File?>()
        var sliderImagesPart: MultipartBody.Part?

        if (!sliderImages.isNullOrEmpty()) {
            // Each path becomes its own part under the same name "slider_images[]", so the server
            // gets them as an array. For example, two paths give two parts, each carrying its
            // file's name.
            sliderImages.forEach {
                val file = File(it)
                files.add(file)
                val fileRequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                sliderImagesPart = MultipartBody.Part.createFormData("slider_images[]",
                    file.name, fileRequestBody)
                sliderImagesPart?.let { it1 -> specification.addPart(it1) }
            }
        }
        // The flag true differs from the other calls in this package, which pass false.
        liveDataScope.emit(
            ApiClient.requestWithLoading(true, context,
                SyncCartItems(specification, filePaths)))
    }
}
