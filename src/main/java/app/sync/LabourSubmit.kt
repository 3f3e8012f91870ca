/*
 * Builds a multipart form for creating a farmer from the held field values, sends it through
 * createFarmer and emits the wrapped result to a LiveDataScope.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class LabourSubmit(
    private val appRepository: Repository,
    private val context: Context,
    private val id: Int?,
    private val name: String?,
    private val designation: Int?,
    private val phoneCode: String?,
    private val phone: String?,
    private val cityId: Int?,
    private val districtId: Int?,
    private val stateId: Int?,
    private val countryId: Int?,
    private val pincode: String?,
    private val taluk: String?,
    private val acres: String?,
    private val remarks: String?,
    private val crops: List<String?>?,
    private val whatsappNumber: String?,
    private val cardNumber: String?,
    private val address: String?,
    private val latitude: String?,
    private val longitude: String?,
    private val email: String?,
    private val imagePath: String,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    /** Run as a liveData block (the farmer form's save): the upload's result is emitted. */
    override suspend fun invoke(scope: LiveDataScope<Any?>) = run(scope)

    suspend fun run(result: LiveDataScope<Any?>) {
        // The session fields are read from preferences on each run. Nullable values go through
        // toString(), so a null name is sent as the text "null", while a null id becomes an empty
        // field.
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("device_type", "3")
            .addFormDataPart("device_id", PreferencesHelper.createHelper(context).getString("device_id"))
            .addFormDataPart("user_id", PreferencesHelper.createHelper(context).getLong("user_id").toString())
            .addFormDataPart("user_token", PreferencesHelper.createHelper(context).getString("user_token",""))
            .addFormDataPart("id", id?.toString() ?: "")
            .addFormDataPart("name", name.toString())
            .addFormDataPart("designation", designation.toString())
            .addFormDataPart("phone_code", phoneCode.toString())
            .addFormDataPart("phone", phone.toString())
            .addFormDataPart("city_id", cityId.toString())
            .addFormDataPart("district_id", districtId.toString())
            .addFormDataPart("state_id", stateId.toString())
            .addFormDataPart("country_id", countryId.toString())
            .addFormDataPart("pincode", pincode.toString())
            .addFormDataPart("taluk", taluk.toString())
            .addFormDataPart("acres", acres.toString())
            .addFormDataPart("remarks", remarks.toString())
            .addFormDataPart("whatsapp_number", whatsappNumber.toString())
            .addFormDataPart("card_number", cardNumber.toString())
            .addFormDataPart("address_1", address.toString())
            .addFormDataPart("email", email.toString())
        // The coordinates are optional parts: a null latitude or longitude is left out of the form
        // entirely.
        if (latitude != null) {
            builder.addFormDataPart("latitude", latitude)
        }
        if (longitude != null) {
            builder.addFormDataPart("longitude", longitude)
        }
        // crops must not be null, because the !! throws NullPointerException otherwise. Each
        // element becomes an indexed part, so ["Rice", "Wheat"] sends crops[0]=Rice and
        // crops[1]=Wheat.
        crops?.indices!!.forEach { index -> builder.addFormDataPart("crops[$index]", crops[index].toString()) }
        val file = File(imagePath)
        if (imagePath != "") builder.addFormDataPart("image", file.name, file.asRequestBody("image/*".toMediaType()))
        // The body is built here, after every part has been added. Whatever requestWithLoading
        // returns is emitted unchanged on the next line.
        val r = ApiClient.requestWithLoading(true, context) { ApiClient.getApiService().createFarmer(builder.build()) }
        result.emit(r)
    }
}
