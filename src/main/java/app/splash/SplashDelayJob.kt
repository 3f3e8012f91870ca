/*
 * Suspends two seconds, then calls the activity's openNextScreen.
 */
package app.splash

import com.zallalia.ui.splash.SplashActivity
import kotlinx.coroutines.delay

class SplashDelayJob(private val activity: SplashActivity) {
    suspend fun run() {
        delay(2000)
        activity.openNextScreen()
    }
}
