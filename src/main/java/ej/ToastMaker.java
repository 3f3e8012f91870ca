package ej;

import android.content.Context;
import android.widget.Toast;

import toast.ToastUtils;

/**
 * The app's toast helper that the shrinker moved into this package: a(context, message, duration,
 * type) is ToastUtils.makeToast (type 1 success, 3 error), shown by the caller.
 */
public final class ToastMaker {
    private ToastMaker() {
    }

    public static Toast a(Context context, CharSequence message, int duration, int type) {
        return ToastUtils.makeToast(context, message, duration, type);
    }
}
