/*
 * Holds eight views of a list layout as final fields: three icons, a list, an inner container, and
 * a title and subtitle. Neither constructor looks anything up or checks its arguments. Each only
 * stores the views it is handed, so the caller must find them first and pass them in the declared
 * order.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CropListBinding {
    public final ConstraintLayout root;

    public final ImageView iconLeft;

    public final ImageView iconCenter;

    public final ImageView iconRight;

    public final RecyclerView list;

    public final ConstraintLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Stores the eight views exactly as given. A null argument is kept as a null field, since
     * nothing is checked.
     */
    public CropListBinding(ConstraintLayout root, ImageView iconLeft, ImageView iconCenter,
            ImageView iconRight, RecyclerView list, ConstraintLayout container, TextView titleText,
            TextView subtitleText) {
        this.root = root;
        this.iconLeft = iconLeft;
        this.iconCenter = iconCenter;
        this.iconRight = iconRight;
        this.list = list;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    // The last argument only tells the layouts apart; it is not stored.
    public CropListBinding(ConstraintLayout root, ImageView iconLeft, ImageView iconCenter,
            ImageView iconRight, RecyclerView list, ConstraintLayout container, TextView titleText,
            TextView subtitleText, int variant) {
        // Assigns exactly what the other constructor assigns and drops the int. Two bindings built
        // with different variant values therefore cannot be told apart afterwards.
        this.root = root;
        this.iconLeft = iconLeft;
        this.iconCenter = iconCenter;
        this.iconRight = iconRight;
        this.list = list;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
