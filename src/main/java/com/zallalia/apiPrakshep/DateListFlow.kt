/*
 * Emits, once, the repository's date list for one prakshepId and seasonId into a LiveDataScope.
 * The class is itself a suspend block over LiveDataScope, so an instance can be passed wherever
 * such a block is expected.
 */
package com.zallalia.apiPrakshep

import android.content.Context
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import app.common.PreferencesHelper as ImageFileData

class DateListFlow(
    private val viewModel: PrakshepViewModel, private val context: Context, private val prakshepId: String, private val seasonId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(liveDataScope: LiveDataScope<Any?>) {
        // The key is read from the helper on each invoke, not when the object is built.
        liveDataScope.emit(
            viewModel.mainRepo.dateList(
                context,
                ImageFileData.createHelper(context).getString("prakshep_secret_key"),
                prakshepId,
                seasonId
            )
        )
    }
}
