package registry

/** The one registry the farm detail screens read as they are created; they call nothing on it. */
class AppRegistry private constructor() {
    companion object {
        @JvmField
        val instance = AppRegistry()
    }
}
