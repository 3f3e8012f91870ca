package app.sync

import androidx.lifecycle.ViewModel
import app.network.AppHelper

/**
 * The view model that the farm-services screens and their loaders share under this name (the
 * calendar-task feedback, the farm forms, the pagers): its request helper is what the loaders read.
 */
open class Repository : ViewModel() {
    @JvmField
    val helper = AppHelper(null)
}
