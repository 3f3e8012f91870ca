/*
 * Emits, once, the repository's plot info for one prakshepId into a LiveDataScope. The class acts
 * as a suspend LiveDataScope block.
 */
package com.zallalia.apiPrakshep

import android.content.Context
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import app.common.PreferencesHelper as ImageFileData

class PlotInfoFlow(private val viewModel: PrakshepViewModel, private val context: Context, private val prakshepId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(liveDataScope: LiveDataScope<Any?>) {
        // Two stored values are read, the secret key and the company id, each through its own
        // createHelper call, and both are read again on every invoke.
        liveDataScope.emit(
            viewModel.mainRepo.plotInfo(
                context,
                ImageFileData.createHelper(context).getString("prakshep_secret_key"),
                ImageFileData.createHelper(context).getString("prakshep_company_id"),
                prakshepId
            )
        )
    }
}
