/*
 * Inflates activity_ex_notification without a parent and hands the root and three child views to
 * the public constructor. After showing getRoot(), a screen gets the back icon, the list and the
 * empty text as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import views.ViewFinder;

/** Holds the views of activity_ex_notification: back, the notification list and its empty text. */
public final class ActivityExNotificationBinding {
    public final ConstraintLayout root;
    public final ImageView imgBack;
    public final RecyclerView contentView;
    public final TextView emptyView;

    /**
     * Public, unlike the constructors of the findViewById-based bindings, so the fields can also
     * be filled from views obtained another way.
     */
    public ActivityExNotificationBinding(ConstraintLayout root, ImageView imgBack, RecyclerView contentView, TextView emptyView) {
        this.root = root;
        this.imgBack = imgBack;
        this.contentView = contentView;
        this.emptyView = emptyView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityExNotificationBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_ex_notification, null, false);
        // The ids are looked up in the order the constructor takes them, so adding a view means
        // adding both a parameter and a lookup here.
        return new ActivityExNotificationBinding((ConstraintLayout) root,
                ViewFinder.findChildViewById(R.id.imgBack, root),
                ViewFinder.findChildViewById(R.id.contentView, root),
                ViewFinder.findChildViewById(R.id.emptyView, root));
    }
}
