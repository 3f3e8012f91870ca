/*
 * Holds one record that Gson decodes from JSON, mapping each snake_case key to a camelCase
 * property. Document links, the amount and the creation time stay raw strings, while purpose, loan
 * type, status and the ids arrive as integers.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming this class, which Gson fills by reflection. Every parameter
 * has a default, so a no-arg constructor exists and missing keys stay null.
 */
@Keep
data class FintechItem(

    @SerializedName("loan")
    val loan: Loan? = null,

    @SerializedName("adhaar_front_url")
    val adhaarFrontUrl: String? = null,

    @SerializedName("purpose")
    val purpose: Int? = null,

    @SerializedName("adhaar_back_url")
    val adhaarBackUrl: String? = null,

    @SerializedName("amt")
    val amt: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("bank_passbook_back_url")
    val bankPassbookBackUrl: String? = null,

    @SerializedName("loan_type")
    val loanType: Int? = null,

    @SerializedName("farmer_id")
    val farmerId: Int? = null,

    @SerializedName("purposes")
    val purposes: Purposes? = null,

    @SerializedName("bank_passbook_front_url")
    val bankPassbookFrontUrl: String? = null,

    @SerializedName("pan_card_url")
    val panCardUrl: String? = null,

    @SerializedName("farmer")
    val farmer: Farmer? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("status")
    val status: Int? = null
)
