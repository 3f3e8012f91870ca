package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A guest's bearer token, for calls made before sign-in.
 */
@Keep
data class GuestTokenResponse(

	@field:SerializedName("token")
	val token: String? = null
)
