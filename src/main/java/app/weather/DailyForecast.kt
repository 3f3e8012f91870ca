/*
 * Holds one day's forecast entry as parsed by Gson, with each property bound to its JSON key
 * through SerializedName.
 */
package app.weather

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves that
 * property null.
 */
data class DailyForecast(

    @field:SerializedName("Temperature")
    val temperature: TemperatureRange? = null,

    @field:SerializedName("Night")
    val night: NightForecast? = null,

    @field:SerializedName("EpochDate")
    val epochDate: Int? = null,

    @field:SerializedName("Day")
    val day: DayForecastDetail? = null,

    @field:SerializedName("Sources")
    val sources: List<String?>? = null,

    @field:SerializedName("Date")
    val date: String? = null,

    @field:SerializedName("Link")
    val link: String? = null,

    @field:SerializedName("MobileLink")
    val mobileLink: String? = null
) {
    /**
     * The printed label is DailyForecastsItem, not the class name.
     */
    override fun toString() = "DailyForecastsItem(temperature=$temperature, night=$night, epochDate=$epochDate, " +
            "day=$day, sources=$sources, date=$date, link=$link, mobileLink=$mobileLink)"
}
