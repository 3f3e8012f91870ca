package fa

/*
 * The default-value lookup the navigation defaults answer: a request for a value, its result, and
 * the empty result given when there is no value.
 */

interface Request

interface Result

class EmptyResult private constructor() : Result {
    companion object {
        @JvmField
        val INSTANCE = EmptyResult()
    }
}

/** Answers a request with a default value. */
interface ChatUtils {
    fun getDefaultValue(c0: Request): Result
}
