package app.weather

data class ImperialUnitValue(
    @field:gi.b_2("Unit")
    val unit: String,

    @field:gi.b_2("UnitType")
    val unitType: Int,

    @field:gi.b_2("Value")
    val value: Double
) {
    /**
     * Labelled "Imperial" instead of the class name, replacing the generated toString.
     */
    override fun toString(): String {
        return "Imperial(unit=" + unit + ", unitType=" + unitType + ", value=" + value + ")"
    }
}
