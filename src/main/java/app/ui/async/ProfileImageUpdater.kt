/*
 * Switches to the main dispatcher and hands the deferred bitmap and the activity to
 * loadProfileImage, which updates the profile image there.
 */
package app.ui.async

import android.graphics.Bitmap
import com.zallalia.ui.myAccount.MyAccountActivity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateProfileImage(deferred: Deferred<Bitmap?>, activity: MyAccountActivity) {
    withContext(Dispatchers.Main) {
        loadProfileImage(deferred, activity)
    }
}
