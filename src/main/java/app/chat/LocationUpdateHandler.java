/*
 * Receives location updates for the chat search map, records the latest fix on the fragment and
 * recenters the camera when a fix exists.
 */
package app.chat;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import location.OnLocationListener;

public final class LocationUpdateHandler implements OnLocationListener {
    public final ChatSearchFragment fragment;

    public LocationUpdateHandler(ChatSearchFragment chatSearchFragment) {
        this.fragment = chatSearchFragment;
    }

    @Override
    public void onLocationChanged(Location location) {
        ChatSearchFragment chatSearchFragment = this.fragment;
        // Stored even when null, so a null update clears the fragment's last location.
        chatSearchFragment.lastLocation = location;
        if (location != null) {
            chatSearchFragment.currentLatLng = new LatLng(location.getLatitude(), this.fragment.lastLocation.getLongitude());
            this.fragment.updateMapCamera();
        }
        // The overlay refreshes for null fixes too.
        this.fragment.mapOverlay.refresh();
    }
}
