package coroutine

import androidx.lifecycle.LiveData
import kotlin.coroutines.CoroutineContext

/**
 * The agent screens' request blocks as LiveData: the block (a suspend block of a LiveDataScope)
 * runs on the given context once the LiveData is observed, as ViewFinder.liveData runs it.
 */
fun liveDataExecutive(context: CoroutineContext, block: Any): LiveData<*> = views.ViewFinder.liveData(context, block)
