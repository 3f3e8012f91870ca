package app.weather

data class ImperialReading3(
    @field:gi.b_2("Unit")
    val unit: String,

    @field:gi.b_2("UnitType")
    val unitType: Int,

    @field:gi.b_2("Value")
    val value: Double
) {
    /**
     * Output is identical to ImperialUnitValue's when unit, unitType and value match.
     */
    override fun toString(): String {
        return "Imperial(unit=" + unit + ", unitType=" + unitType + ", value=" + value + ")"
    }
}
