/*
 * Calls the service's getAllProducts with the stored device id, user id and token, together with
 * the constructor's string and gender fields, and returns the result as it comes.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref

class UserInfoUploader(
    private val context: Context,
    private val name: String,
    private val mobile: String,
    private val email: String,
    private val address: String,
    private val city: String,
    private val remark: String,
    private val birthday: String,
    private val gender: Int?,
    private val avatar: String,
    private val nickname: String,
    private val pager: Ref.IntRef
) {
    suspend fun invoke() = run {
        // pager.element is read at the moment of the call and is followed by a fixed 10. Nothing
        // here advances it, and because the Ref belongs to the caller, any change the caller makes
        // before invoke is picked up. A missing user_token goes out as an empty string.
        ApiClient.getApiService().getAllProducts(
            "3",
            PreferencesHelper.createHelper(context).getString("device_id"),
            m1_2.k(context, "user_id"),
            name,
            mobile,
            email,
            address,
            city,
            remark,
            birthday,
            gender,
            m1_2.k(context, "user_id"),
            PreferencesHelper.createHelper(context).getStringOrDefault("user_token", ""),
            avatar,
            nickname,
            pager.element,
            10
        )
    }
}
