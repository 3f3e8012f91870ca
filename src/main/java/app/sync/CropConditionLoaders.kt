package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

/** The crop types a crop condition report picks from, as a LiveData's block (loadProfile). */
class ProfileLiveLoader(
    private val repository: Repository,
    private val context: Context,
    private val mobileType: Int?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) = scope.loadProfile(repository, context, mobileType)
}

/** The affected crop parts a crop condition report picks from, as a LiveData's block (loadDevice). */
class DeviceLiveLoader(
    private val repository: Repository,
    private val context: Context,
    private val mobileType: Int?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) = scope.loadDevice(repository, context, mobileType)
}
