package app.weather

import gi.b_2

data class TemperatureRange(

    @b_2("Minimum")
    val minimum: MinimumMeasure? = null,

    @b_2("Maximum")
    val maximum: Maximum2? = null
) {
    /**
     * Prints "Temperature", not the class name, and absent bounds print as null.
     */
    override fun toString(): String = "Temperature(minimum=$minimum, maximum=$maximum)"
}
