/*
 * Calls loadBitmapFromUri for the given Uri on Dispatchers.Default, keeping that work off the
 * caller's thread, and returns its result, null included.
 */
package app.ui.async

import android.graphics.Bitmap
import android.net.Uri
import app.ui.async.LoadBitmapFromUri.loadBitmapFromUri
import com.zallalia.ui.myAccount.MyAccountActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadUriBitmap(activity: MyAccountActivity, uri: Uri?): Bitmap? = withContext(Dispatchers.Default) {
    loadBitmapFromUri(activity, uri)
}
