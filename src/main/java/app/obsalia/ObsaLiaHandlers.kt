package app.obsalia

import android.view.View
import app.network2.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import android.graphics.Bitmap
import kotlin.coroutines.Continuation

/*
 * The crop condition tab's handlers under the names the tab binds them by: its clicks are
 * VisitClickListener's actions, its lists' results FeedbackResponseHandler's, with the same numbers.
 */

/** A click of the crop condition tab; action as VisitClickListener numbers it. */
class ObsaLiaClickListener(fragment: ObsaLiaFragment, action: Int) :
    View.OnClickListener by VisitClickListener(fragment, action)

/** A list's result for the crop condition tab: 1 affected parts, 2 crop types, 3 crop statuses. */
class ResponseHandler(fragment: ObsaLiaFragment, action: Int) :
    (ApiResult<*>) -> Unit by FeedbackResponseHandler(fragment, action)

/** Waits for a cropped photo's bitmap and adds it to the feedback's photos. */
class AwaitBitmapTask(
    private val source: Deferred<Bitmap?>,
    private val fragment: ObsaLiaFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ImageAttachCoroutine(source, fragment).run()
}
