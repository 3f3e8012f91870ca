package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

/**
 * Hand-written view binding of the two order lists (activity_my_orders, activity_my_brite_ro_list):
 * the back arrow, the paged list (contentView) and the empty-list panel (progressView) with its
 * action button.
 */
public final class OrderListBinding {
    public final ViewGroup root;
    public final ImageView backView;
    public final RecyclerView contentView;
    public final View progressView;
    public final Button actionButton;

    public OrderListBinding(ViewGroup root, ImageView backView, RecyclerView contentView, View progressView, Button actionButton) {
        this.root = root;
        this.backView = backView;
        this.contentView = contentView;
        this.progressView = progressView;
        this.actionButton = actionButton;
    }

    public ViewGroup getRoot() {
        return root;
    }

    /** Inflates one of the two order-list layouts. */
    public static OrderListBinding inflate(LayoutInflater inflater, int layout) {
        View view = inflater.inflate(layout, null, false);
        return new OrderListBinding((ViewGroup) view, view.findViewById(R.id.imgBack), view.findViewById(R.id.recOrders),
                view.findViewById(R.id.layEmpty), view.findViewById(R.id.btnAction));
    }
}
