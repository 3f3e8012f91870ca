/*
 * Inflates activity_notification and exposes three views besides its LinearLayout root, with
 * inflate as the only way to build it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

/** View binding of activity_notification: back, the notification list (contentLayout) and its placeholder. */
public final class ActivityNotificationBinding {
    public final LinearLayout root;
    public final ImageView imgBack;
    public final RecyclerView contentLayout;
    /**
     * Only a plain View, so callers can change its visibility but need a cast for anything
     * text-specific.
     */
    public final View placeholderView;

    private ActivityNotificationBinding(View root) {
        this.root = (LinearLayout) root;
        this.imgBack = root.findViewById(R.id.imgBack);
        // Field names differ from the layout ids here: contentLayout is found as recNotifications
        // and placeholderView as txtEmpty.
        this.contentLayout = root.findViewById(R.id.recNotifications);
        this.placeholderView = root.findViewById(R.id.txtEmpty);
    }

    public static ActivityNotificationBinding inflate(LayoutInflater inflater) {
        return new ActivityNotificationBinding(inflater.inflate(R.layout.activity_notification, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
