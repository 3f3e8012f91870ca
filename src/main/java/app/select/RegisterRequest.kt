package app.select

/** A select clause that fires once timeMillis have passed (a timeout clause). */
class RegisterRequest(val timeMillis: Long)
