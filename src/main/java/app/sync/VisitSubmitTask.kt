/*
 * Builds the visit form as a multipart body and submits it with the loading indicator, emitting
 * the response to a LiveData scope. The class stores every field at construction and, when a
 * liveData builder invokes it, forwards them to the function, so both paths send the same parts.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import okhttp3.MultipartBody
import kotlin.coroutines.Continuation

suspend fun VisitSubmitTask(liveDataScope: LiveDataScope<Any?>, mContext: Context,
                    visit_category_id: Int?,
                    mode: Int?,
                    parent_id: Int?,
                    visit_type: String?,
                    farmer_id: Int?,
                    crop_id: Int?,
                    service_id: Int?,
                    note: String?,
                    visit_id: Int?,
                    teamMembers: ArrayList<Int>?,
                    purposes: List<Int>?,
                    startLatitude: String,
                    startLongitude: String) {
    // Parts are appended in call order, and the FORM type makes the body multipart/form-data.
    val params = MultipartBody.Builder()
    params.setType(MultipartBody.FORM)
    params.addFormDataPart("device_type","3")
    params.addFormDataPart("device_id", PreferencesHelper.createHelper(mContext).getString("device_id"))
    // Here user_id is read as an int and sent as text, and user_token falls back to an empty
    // string when missing.
    params.addFormDataPart("user_id",PreferencesHelper.createHelper(mContext).getInt("user_id").toString())
    params.addFormDataPart("user_token",PreferencesHelper.createHelper(mContext).getStringOrDefault("user_token",""))
    // A null category becomes an empty value, whereas the fields below call toString directly, so
    // a null there is sent as the text null.
    params.addFormDataPart("visit_category_id",visit_category_id?.toString()?:"")
    params.addFormDataPart("mode_id", mode.toString())
    params.addFormDataPart("virtual_mode_type", parent_id.toString())
    params.addFormDataPart("type", visit_type.toString())
    params.addFormDataPart("farmer_id", farmer_id.toString())
    params.addFormDataPart("crop_id", crop_id.toString())
    // The service, notes and id parts are left out entirely when null, so the body has no such key
    // rather than an empty one.
    if (service_id != null) {
        params.addFormDataPart("service_id", service_id.toString())
    }
    if (note != null) {
        params.addFormDataPart("notes", note)
    }
    if (visit_id != null) {
        params.addFormDataPart("id", visit_id.toString())
    }

    // Each member adds its own team[] part; for example, [4, 9] gives two parts, 4 and 9. A null
    // or empty list adds none.
    if (!teamMembers.isNullOrEmpty()) {
        for ((index, member) in teamMembers.withIndex()) {
            params.addFormDataPart("team[]", member.toString())
        }
    }
    if (!purposes.isNullOrEmpty()) {
        for ((index, major) in purposes.withIndex()) {
            params.addFormDataPart("purpose_ids[]", major.toString())
        }
    }

    params.addFormDataPart("start_lat",startLatitude)
    params.addFormDataPart("start_lng",startLongitude)

    ApiClient.requestWithLoading(true, mContext, MultipartUpload(params)).also {
        liveDataScope.emit(it)
    }
}

/** The view model's submitVisit: the visit form as a multipart request. */
class VisitSubmitTask(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val visitCategoryId: Int?,
    private val mode: Int?,
    private val parentId: Int?,
    private val visitType: String?,
    private val farmerId: Int?,
    private val cropId: Int?,
    private val serviceId: Int?,
    private val note: String?,
    private val teamMembers: ArrayList<Int>?,
    private val visitId: Int?,
    private val purposes: List<Int>?,
    private val startLatitude: String,
    private val startLongitude: String,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    /**
     * The visit id is passed before the team members here, matching the function's parameter order
     * rather than the constructor's.
     */
    override suspend fun invoke(scope: LiveDataScope<Any?>) =
        VisitSubmitTask(scope, context, visitCategoryId, mode, parentId, visitType, farmerId, cropId, serviceId, note, visitId, teamMembers, purposes, startLatitude, startLongitude)
}
