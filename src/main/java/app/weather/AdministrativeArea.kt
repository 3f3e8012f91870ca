package app.weather

import gi.b_2

/**
 * All seven properties are non-nullable; level is the only numeric field.
 */
data class AdministrativeArea(
    @b_2("CountryID") val countryID: String,
    @b_2("EnglishName") val englishName: String,
    @b_2("EnglishType") val englishType: String,
    @b_2("ID") val iD: String,
    @b_2("Level") val level: Int,
    @b_2("LocalizedName") val localizedName: String,
    @b_2("LocalizedType") val localizedType: String
)
