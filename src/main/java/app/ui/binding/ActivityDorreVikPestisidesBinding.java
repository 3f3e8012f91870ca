/*
 * Inflates activity_dorre_vik_pestisides with no parent and resolves back, close, the product
 * list, the count and total texts and done, all in one pass. The pesticide screen then works
 * through these fields after showing getRoot().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

/** View binding of activity_dorre_vik_pestisides: the pesticide list, the chosen count and total. */
public final class ActivityDorreVikPestisidesBinding {
    public final LinearLayout root;
    public final ImageView imageBack;
    /**
     * imageBack and imageClose are separate views with separate ids, so each needs its own click
     * handler.
     */
    public final ImageView imageClose;
    public final RecyclerView recProducts;
    public final TextView textCartCount;
    public final TextView textTotal;
    public final TextView btnDone;

    private ActivityDorreVikPestisidesBinding(View root) {
        // Casts to LinearLayout, so a different top element in the layout throws
        // ClassCastException.
        this.root = (LinearLayout) root;
        this.imageBack = root.findViewById(R.id.imageBack);
        this.imageClose = root.findViewById(R.id.imageClose);
        this.recProducts = root.findViewById(R.id.recProducts);
        this.textCartCount = root.findViewById(R.id.textCartCount);
        this.textTotal = root.findViewById(R.id.textTotal);
        this.btnDone = root.findViewById(R.id.btnDone);
    }

    /**
     * With a null parent, the root element's layout_width and layout_height from the XML are not
     * kept.
     */
    public static ActivityDorreVikPestisidesBinding inflate(LayoutInflater inflater) {
        return new ActivityDorreVikPestisidesBinding(inflater.inflate(R.layout.activity_dorre_vik_pestisides, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
