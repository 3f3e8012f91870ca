/*
 * Holds one list entry that Gson parses from JSON, with every field nullable.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * imageUrl reads either "image_url" or "image"; if both appear, the later one wins, and output
 * always writes "image_url".
 */
@Keep
data class ItemsList(
	@SerializedName("path")
	val path: String? = null,
	@SerializedName(value = "image_url", alternate = ["image"])
	val imageUrl: String? = null,
	@SerializedName("name")
	val name: String? = null,
	@SerializedName("slug")
	val slug: String? = null,
	@SerializedName("allow_executive")
	val allowExecutive: Int? = null,
	@SerializedName("id")
	val id: Int? = null
)
