/*
 * Submits a loan form in one createVisitStore call and returns the raw result as Any?, so the
 * caller must cast it. Session values are read from PreferencesHelper on each invoke. The loan
 * fields, document URIs and line items come from the constructor.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import android.net.Uri
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import java.util.ArrayList
import java.util.List

class LoanFormSubmitter(
    private val context: Context,
    private val loanTypeId: Int?,
    private val farmerId: Int?,
    private val name: String,
    private val amount: Int?,
    private val tenure: Int?,
    private val documents: ArrayList<Uri?>,
    private val purpose: Int?,
    private val items: List<LoanItem?>?,
    private val remarks : String,
    private val notes : String
) {

    suspend operator fun invoke() : Any? {
        // The order must match createVisitStore's parameters exactly: several neighbours are Int?
        // and would compile even if swapped.
        return ApiClient.getApiService().createVisitStore("3", PreferencesHelper.createHelper(context).getString("device_id"),
            m1_2.k(context,"user_id"),PreferencesHelper.createHelper(context).getString("user_token",""),loanTypeId,farmerId
            ,name,amount,tenure,documents,purpose,items,remarks,notes)
    }
}
