/*
 * Emits, once, the repository's GeoJSON view for one prakshepId, season, analysis date and index
 * into a LiveDataScope. The class acts as a suspend LiveDataScope block, so it can be handed to
 * any API that takes one.
 */
package com.zallalia.apiPrakshep

import android.content.Context
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import app.common.PreferencesHelper as ImageFileData

class GeoJsonViewFlow(
    private val viewModel: PrakshepViewModel, private val context: Context, private val prakshepId: String, private val seasonId: String, private val dateOfAnalysis: String, private val indexId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(liveDataScope: LiveDataScope<Any?>) {
        // The secret key is read from ImageFileData on every invoke, and the other four values
        // pass through unchanged.
        liveDataScope.emit(
            viewModel.mainRepo.geoJsonView(
                context,
                ImageFileData.createHelper(context).getString("prakshep_secret_key"),
                prakshepId,
                seasonId,
                dateOfAnalysis,
                indexId
            )
        )
    }
}
