package app.toast;

import android.content.Context;
import android.widget.Toast;

import toast.ToastUtils;

/**
 * The app's toast helper under the name the EvvoMex list reads: make(context, message, duration,
 * type) is ToastUtils.makeToast, shown by the caller.
 */
public final class ToastMaker {
    private ToastMaker() {
    }

    public static Toast make(Context context, CharSequence message, int duration, int type) {
        return ToastUtils.makeToast(context, message, duration, type);
    }
}
