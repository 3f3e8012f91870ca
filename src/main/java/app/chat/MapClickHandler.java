/*
 * Handles taps on the chat search map by moving the location picker to the tapped point unless a
 * distance limit rejects it, then refreshes the map.
 */
package app.chat;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import maps.api.MapClickListener;

public final class MapClickHandler implements MapClickListener {
    public final ChatSearchFragment fragment;

    public MapClickHandler(ChatSearchFragment chatSearchFragment) {
        this.fragment = chatSearchFragment;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        ChatSearchFragment chatSearchFragment = this.fragment;
        // A maxDistance of zero means there is no limit.
        if (chatSearchFragment.maxDistance == 0.0d) {
            chatSearchFragment.selectedLatLng = latLng;
            chatSearchFragment.locationPicker.setPosition(latLng);
        } else {
            // Only accept the tapped point when it lies within maxDistance of the reference location.
            float[] fArr = new float[1];
            LatLng latLng2 = chatSearchFragment.previousLatLng;
            // Falls back to currentLatLng when no previous point exists.
            if (latLng2 == null) {
                latLng2 = chatSearchFragment.currentLatLng;
            }
            // With neither reference point set, a tap under a distance limit is ignored.
            if (latLng2 != null) {
                Location.distanceBetween(latLng2.latitude, latLng2.longitude, latLng.latitude, latLng.longitude, fArr);
                // Distance is in metres and the bound is strict: with maxDistance 500, a tap
                // exactly 500 m away is rejected.
                if (fArr[0] < chatSearchFragment.maxDistance) {
                    chatSearchFragment.selectedLatLng = latLng;
                    chatSearchFragment.locationPicker.setPosition(chatSearchFragment.selectedLatLng);
                }
            }
        }
        chatSearchFragment.refreshMap();
    }
}
