/*
 * Exposes three server lookups to the UI as LiveData. Each lookup passes the IO dispatcher and a
 * new per-request flow object to ViewFinderShortcuts.s. Every flow object receives this view
 * model, and with it the package-visible mainRepo, plus the caller's context and id strings.
 */
package com.zallalia.apiPrakshep;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Dispatchers;
import pi.ViewFinderShortcuts;
import kotlin.jvm.internal.Intrinsics;

public final class PrakshepViewModel extends ViewModel {

    /**
     * One repository is created with the view model and kept for its lifetime; it is
     * package-private, so classes in this package, such as the flow objects, can read it.
     */
    final PrakshepRepository mainRepo = new PrakshepRepository();

    public final LiveData dateList(Context context, String prakshepId, String seasonId) {
        // Only context is checked, and a null here throws before anything is scheduled; the id
        // strings may be null.
        Intrinsics.checkNotNullParameter(context, "context");
        return ViewFinderShortcuts.s(Dispatchers.getIO(), new DateListFlow(this, context, prakshepId, seasonId, null));
    }

    public final LiveData geoJsonView(Context context, String prakshepId, String seasonId, String dateOfAnalysis, String indexId) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ViewFinderShortcuts.s(Dispatchers.getIO(), new GeoJsonViewFlow(this, context, prakshepId, seasonId, dateOfAnalysis, indexId, null));
    }

    public final LiveData plotInfo(Context context, String prakshepId) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ViewFinderShortcuts.s(Dispatchers.getIO(), new PlotInfoFlow(this, context, prakshepId, null));
    }
}
