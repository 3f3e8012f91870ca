package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2
import java.io.Serializable

/**
 * Must stay Serializable since MachineItem embeds it; fields may be null.
 */
@Keep
data class Machinepurpose(
	@field:b_2("name")
	val name: String? = null,

	@field:b_2("id")
	val id: Int? = null
) : Serializable
