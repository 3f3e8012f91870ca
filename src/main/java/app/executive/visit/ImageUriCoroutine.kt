package app.executive.visit

import android.net.Uri
import com.zallalia.executive_UI.E_Visit.ExVisitActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * actionPanel runs on the IO dispatcher, and its result is returned.
 */
suspend fun imageUriCoroutine(activity: ExVisitActivity, uriResult: Uri?) =
    withContext(Dispatchers.IO) {
        actionPanel(activity, uriResult)
    }

/** Decodes the image at uri through the activity's content resolver (BitmapLoadTask's work), or null. */
fun actionPanel(activity: ExVisitActivity, uri: Uri?): android.graphics.Bitmap? =
    BitmapLoadTask(activity, uri, null).invokeSuspend(Unit) as android.graphics.Bitmap?
