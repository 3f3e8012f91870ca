package channels

/**
 * A channel's buffer as its cancelled receivers see it: the function that takes back an element
 * that no receiver got.
 */
open class BufferedQueue(@JvmField val onUndeliveredElement: (Any?) -> Any?)
