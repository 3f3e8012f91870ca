package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Push messaging's sync with its service, run again once the device is back online (the
 * connectivity receiver waits for isAvailable): it fetches the device's push token anew.
 */
public final class MessagingContext implements Runnable {
    public final Object messaging;
    private final Context context;

    public MessagingContext(Context context, FirebaseMessaging messaging) {
        this.context = context;
        this.messaging = messaging;
    }

    public Context getContext() {
        return context;
    }

    /** The device is online. */
    public boolean isAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
        ((FirebaseMessaging) messaging).getToken();
    }
}
