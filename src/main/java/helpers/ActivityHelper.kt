package helpers

import android.app.Activity

/** Made for a screen as it is created (the farm detail screens); the screens call nothing on it. */
class ActivityHelper(val activity: Activity)
