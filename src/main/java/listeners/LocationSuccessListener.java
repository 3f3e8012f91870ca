package listeners;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * The last known location handed to a screen's handler (kind 0 after the permission check, kind
 * 1 where none is needed); the location may be null.
 */
public final class LocationSuccessListener implements OnSuccessListener<Location> {
    public final int kind;
    public final Function1 handler;

    public LocationSuccessListener(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onSuccess(Location location) {
        handler.invoke(location);
    }
}
