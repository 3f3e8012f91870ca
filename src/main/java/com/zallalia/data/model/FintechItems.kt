/*
 * Holds one record decoded by Gson from a JSON object, with its snake_case keys bound to camelCase
 * properties through field-level SerializedName annotations. Every property is nullable and
 * defaults to null, so Kotlin generates a no-argument constructor, and any key missing from the
 * JSON stays null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Keep stops code shrinking from stripping or renaming the class. deletedAt is typed Any?, so Gson
 * fills it with whatever JSON value arrives, such as a String or null.
 */
@Keep
data class FintechItems(


	@field:SerializedName("bank_passbook_back")
	val bankPassbookBack: String? = null,


	@field:SerializedName("adhaar_front_url")
	val adhaarFrontUrl: String? = null,


	@field:SerializedName("purpose")
	val purpose: Int? = null,


	@field:SerializedName("adhaar_front")
	val adhaarFront: String? = null,


	@field:SerializedName("adhaar_back_url")
	val adhaarBackUrl: String? = null,


	@field:SerializedName("amt")
	val amt: Int? = null,


	@field:SerializedName("bank_passbook_front")
	val bankPassbookFront: String? = null,


	@field:SerializedName("created_at")
	val createdAt: String? = null,


	@field:SerializedName("bank_passbook_back_url")
	val bankPassbookBackUrl: String? = null,


	@field:SerializedName("pan_card")
	val panCard: String? = null,


	@field:SerializedName("loan_type")
	val loanType: Int? = null,


	@field:SerializedName("deleted_at")
	val deletedAt: Any? = null,


	@field:SerializedName("updated_at")
	val updatedAt: String? = null,


	@field:SerializedName("user_id")
	val userId: String? = null,


	@field:SerializedName("farmer_id")
	val farmerId: Int? = null,


	@field:SerializedName("bank_passbook_front_url")
	val bankPassbookFrontUrl: String? = null,


	@field:SerializedName("pan_card_url")
	val panCardUrl: String? = null,


	@field:SerializedName("id")
	val id: Int? = null,


	@field:SerializedName("adhaar_back")
	val adhaarBack: String? = null,


	@field:SerializedName("status")
	val status: Int? = null
)
