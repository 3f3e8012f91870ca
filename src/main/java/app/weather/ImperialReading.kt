/*
 * Gson maps the Unit, UnitType and Value keys onto these non-null properties.
 */
package app.weather

import com.google.gson.annotations.SerializedName

data class ImperialReading(

	@field:SerializedName("Unit")
	val unit: String,

	@field:SerializedName("UnitType")
	val unitType: Int,

	@field:SerializedName("Value")
	val value: Double
) {
	/**
	 * Printed as Imperial.
	 */
	override fun toString() = "Imperial(unit=$unit, unitType=$unitType, value=$value)"
}
