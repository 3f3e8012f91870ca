/*
 * Keeps a list cell's root layout and four text views in final fields, each assigned once by the
 * constructor, so the cell's views stay fixed for the binding's life.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class OrderListCellBinding {
    public final ConstraintLayout  rootLayout;
    public final TextView          titleText;
    public final TextView          subtitleText;
    public final TextView          valueText;
    public final TextView          captionText;


    public OrderListCellBinding(ConstraintLayout parent,
                          TextView title,
                          TextView subtitle,
                          TextView value,
                          TextView caption,
                          int variant) {
        rootLayout = parent;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.valueText = value;
        this.captionText = caption;
    }
}
