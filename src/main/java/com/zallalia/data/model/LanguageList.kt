package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A language the app can be used in. click marks the one picked in the list; it is not read from
 * the server.
 */
@Keep
data class LanguageList(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("language_code")
	val languageCode: String? = null
) {

	@Transient
	var click: Boolean? = false
}
