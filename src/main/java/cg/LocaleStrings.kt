package cg

/**
 * The select machinery's markers under the shrinker's name: NO_PARAM is the parameter of a clause
 * that takes none, compared by identity.
 */
object LocaleStrings {
    @JvmField
    val NO_PARAM: Any = Any()
}
