package channels

/** Markers a channel keeps in its cells in place of elements. */
object ChannelMarkers {
    /** What a closed channel hands out instead of an element; it is never an undelivered one. */
    @JvmField
    val sentinel = Any()
}
