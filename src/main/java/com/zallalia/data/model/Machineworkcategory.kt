package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The work category of a machine request. Must stay Serializable since MachineItem embeds it.
 */
@Keep
data class Machineworkcategory(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null
) : Serializable
