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

/**
 * A click of the crop condition tab, as the tab numbers its views (0 the purposes' add, 1 the photo's
 * add, 2 add feedback, 3 affected part, 4 crop type, 5 status, 6 save, 7 cancel), run by
 * VisitClickListener under its own numbers.
 */
class ObsaLiaClickListener(fragment: ObsaLiaFragment, action: Int) :
    View.OnClickListener by VisitClickListener(fragment, intArrayOf(1, 0, 2, 4, 3, 5, 6, 7)[action])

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
