package logging

/** Holds the app's one log, [Logger2], under the names its callers use. */
object LoggerHolder {
    @JvmField
    val logger: Logger2 = Logger2

    @JvmField
    val instance: Logger2 = Logger2

    @JvmField
    val a: Logger2 = Logger2

    @JvmField
    val tree: Logger2 = Logger2

    @JvmStatic
    fun log(vararg args: Any?) = Logger2.log(*args)

    @JvmStatic
    fun d(vararg args: Any?) = Logger2.debug(*args)
}
