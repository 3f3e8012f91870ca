/*
 * Uploads a loan application to createFintech as one multipart form and emits the result into the
 * given LiveData scope. The form has nine text fields (session, farmer, loan type, purpose, amt
 * and fintech_id) followed by up to five images: adhaar front and back, pan card, and bank
 * passbook front and back. The body is assembled through the private extensions at the end of the
 * file. The request goes through ApiClient.requestWithLoading.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import okhttp3.MediaType as z0_2
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody.Builder as x_2
import okhttp3.MultipartBody as z_2
import java.io.File

class LoanApplicationUploader(
    private val repository: Repository,
    private val context: Context,
     farmerId: Int?,
    private val loanType: Int?,
    private val purpose: Int?,
    private val amount : String,
    private val fintechId : String,
    private val adhaarFrontPath: String, private val adhaarBackPath: String,
    private val panCardPath: String, private val bankPassbookFrontPath: String,
    private val bankPassbookBackPath: String)
 {

     /**
      * Without this property, invoke() could not read farmerId inside the apply block, since the
      * constructor parameter is not a val.
      */
     private val farmerId: Int? = farmerId

    suspend operator fun invoke(result: LiveDataScope<Any?>) {

        // Multipart form; document images are attached only when a path was given
        val requestBody = x_2().apply {
            // The type must be set before build(). OkHttp's default multipart type is mixed, not
            // form.
            d(z_2.f)
            a("device_type", "3")
            a("device_id", PreferencesHelper.createHelper(context).getString("device_id"))
            // user_id is read as a Long and sent as its decimal text, so 42L becomes "42".
            a("user_id", PreferencesHelper.createHelper(context).getLong("user_id").toString())
            a("user_token", PreferencesHelper.createHelper(context).getString("user_token", ""))
            // A null Int is sent as the text "null" for farmer_id, loan_type and purpose.
            a("farmer_id", farmerId.toString())
            a("loan_type", loanType.toString())
            a("purpose", purpose.toString())
            a("amt", amount)
            a("fintech_id", fintechId)

            // An empty path skips that part entirely. With only panCardPath set, the form holds
            // the nine text fields and a single pan_card file. A non-empty path is not checked
            // here; a missing file fails only when OkHttp reads it while writing the request.
            if (adhaarFrontPath != "") {
                val file1 = File(adhaarFrontPath)
                val body1 = e0_2(z0_2.j("image/*"), file1, 0)
                // Only the file's name, not its directory, becomes the part's filename.
                b("adhaar_front", file1.name, body1)
            }

            if (adhaarBackPath != "") {
                val file1 = File(adhaarBackPath)
                val body1 = e0_2(z0_2.j("image/*"), file1, 0)
                b("adhaar_back", file1.name, body1)
            }

            if (panCardPath != "") {
                val file1 = File(panCardPath)
                val body1 = e0_2(z0_2.j("image/*"), file1, 0)
                b("pan_card", file1.name, body1)
            }

            if (bankPassbookFrontPath != "") {
                val file1 = File(bankPassbookFrontPath)
                val body1 = e0_2(z0_2.j("image/*"), file1, 0)
                b("bank_passbook_front", file1.name, body1)
            }

            if (bankPassbookBackPath != "") {
                val file1 = File(bankPassbookBackPath)
                val body1 = e0_2(z0_2.j("image/*"), file1, 0)
                b("bank_passbook_back", file1.name, body1)
            }
        }

        // build() is called inside the lambda, so the body is finished only when
        // requestWithLoading runs the request.
        result.emit(ApiClient.requestWithLoading(true, context) { ApiClient.apiService.createFintech(requestBody.build()) })





    }


}

/*
 * OkHttp's multipart builder calls under the short names this uploader was left with: d sets the
 * form type, a adds a text part, b a file part; z_2.f is the form type, z0_2.j parses a media type
 * and e0_2 is a file's body.
 */
private fun x_2.d(type: okhttp3.MediaType): x_2 = setType(type)

private fun x_2.a(name: String, value: String): x_2 = addFormDataPart(name, value)

private fun x_2.b(name: String, filename: String?, body: okhttp3.RequestBody): x_2 = addFormDataPart(name, filename, body)

private val z_2.Companion.f: okhttp3.MediaType
    get() = z_2.FORM

private fun z0_2.Companion.j(type: String): okhttp3.MediaType? = type.toMediaTypeOrNull()

private fun e0_2(type: okhttp3.MediaType?, file: File, offset: Int): okhttp3.RequestBody = file.asRequestBody(type)
