package od

/** A supplier of a flag's value; it has no member of its own. */
interface ValueSupplier

/** The measurement flags that are set (none in this build). */
object FlagRegistry {
    @JvmField
    val flags = HashMap<String, Any?>()
}
