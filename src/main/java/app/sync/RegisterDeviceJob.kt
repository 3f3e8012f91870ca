package app.sync

import android.content.Context
import androidx.lifecycle.liveData
import androidx.preference.PreferenceManager
import app.network2.ApiClient

fun Repository.registerDeviceJob(
    context: Context,
    crop_title: String?,
    crop_id: String?,
    is_paddy: Int?,
    area_id: Int?,
    delivery_charge: String?,
    is_hall: String?,
    delivery_time: String?,
    bookingType: String?,
    exe_detail: Int?,
    exe_comment: Int?,
    exe_phone: Int?,
    crop_health: Int?,
    ret_title: String?,
    issue_type: Int?,
    price: String?,
    desc: String?,
    commision: Int?,
    showMobile: Boolean?
) = liveData {
    // A missing or null device_id falls back to "0", so a non-null id is always sent.
    val DEVICE_ID = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
    // showMobile goes first and "3" second, ahead of DEVICE_ID. The rest follow the parameter
    // order, so both lists must change together.
    val response = ApiClient.requestWithLoading(
        true,
        context,
        UploadSessionCoroutine(
            showMobile,
            "3",
            DEVICE_ID,
            crop_title,
            crop_id,
            is_paddy,
            area_id,
            delivery_charge,
            is_hall,
            delivery_time,
            bookingType,
            exe_detail,
            exe_comment,
            exe_phone,
            crop_health,
            ret_title,
            issue_type,
            price,
            desc,
            commision
        )
    )
    emit(response)
}
