package com.zallalia.ui.addFarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

import ui.addfarm.TouchInterceptLayout;
import ui.addfarm.TouchListener;

import kotlin.jvm.internal.Intrinsics;

public final class MySupportMapFragment extends SupportMapFragment {
    public TouchListener touchListener;

    /** A touch callback as the visit start screen sets it (listener): it becomes touchListener. */
    public interface TouchOverlay extends TouchListener {
    }

    private TouchOverlay listener;

    public final void setListener(TouchOverlay listener) {
        this.listener = listener;
        this.touchListener = listener;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // The view from super is cast to ViewGroup below. The overlay, added as its last child, is
        // drawn over the map and offered touches before the map is.
        View view = super.onCreateView(layoutInflater, container, savedInstanceState);
        // Transparent overlay stretched over the whole map view.
        View touchOverlay = new TouchInterceptLayout(this, getActivity());
        touchOverlay.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup) view).addView(touchOverlay, new ViewGroup.LayoutParams(-1, -1));
        return view;
    }

    // The farm detail screens set the touch listener under these names.
    public TouchListener getListener() {
        return touchListener;
    }

    public void setListener(TouchListener listener) {
        touchListener = listener;
    }

    public void setTouchOverlay(TouchListener listener) {
        touchListener = listener;
    }
}
