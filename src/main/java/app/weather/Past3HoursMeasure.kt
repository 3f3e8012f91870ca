/*
 * Pairs the readings found under the Imperial and Metric JSON keys for Gson parsing.
 */
package app.weather

import com.google.gson.annotations.SerializedName

data class Past3HoursMeasure(

	@field:SerializedName("Imperial")
	val imperial: ImperialMeasure4,

	@field:SerializedName("Metric")
	val metric: Metric
) {
	/**
	 * Printed as Past3Hours.
	 */
	override fun toString() = "Past3Hours(imperial=$imperial, metric=$metric)"
}
