package app.weather

import gi.b_2

/**
 * iD is a String, so identifiers are compared as text, not numbers.
 */
data class Country(
    @b_2("EnglishName") val englishName: String,
    @b_2("ID") val iD: String,
    @b_2("LocalizedName") val localizedName: String
)
