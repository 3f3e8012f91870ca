package permissions

/** AndroidX's ActivityCompat (permission requests), under the name the visit start screen calls it by. */
typealias ActivityHelper = androidx.core.app.ActivityCompat
