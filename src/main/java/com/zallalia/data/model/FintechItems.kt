package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

@Keep
data class FintechItems(


	@field:b_2("bank_passbook_back")
	val bankPassbookBack: String? = null,


	@field:b_2("adhaar_front_url")
	val adhaarFrontUrl: String? = null,


	@field:b_2("purpose")
	val purpose: Int? = null,


	@field:b_2("adhaar_front")
	val adhaarFront: String? = null,


	@field:b_2("adhaar_back_url")
	val adhaarBackUrl: String? = null,


	@field:b_2("amt")
	val amt: Int? = null,


	@field:b_2("bank_passbook_front")
	val bankPassbookFront: String? = null,


	@field:b_2("created_at")
	val createdAt: String? = null,


	@field:b_2("bank_passbook_back_url")
	val bankPassbookBackUrl: String? = null,


	@field:b_2("pan_card")
	val panCard: String? = null,


	@field:b_2("loan_type")
	val loanType: Int? = null,


	@field:b_2("deleted_at")
	val deletedAt: Any? = null,


	@field:b_2("updated_at")
	val updatedAt: String? = null,


	@field:b_2("user_id")
	val userId: String? = null,


	@field:b_2("farmer_id")
	val farmerId: Int? = null,


	@field:b_2("bank_passbook_front_url")
	val bankPassbookFrontUrl: String? = null,


	@field:b_2("pan_card_url")
	val panCardUrl: String? = null,


	@field:b_2("id")
	val id: Int? = null,


	@field:b_2("adhaar_back")
	val adhaarBack: String? = null,


	@field:b_2("status")
	val status: Int? = null
)
