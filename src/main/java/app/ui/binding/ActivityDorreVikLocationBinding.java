/*
 * Inflates activity_dorre_vik_location without a parent and looks up back, the search bar, the
 * address text and confirm once. The location screen uses them after showing getRoot().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.criyagen.R;

/** View binding of activity_dorre_vik_location: the search bar, the map (fragment locationMap), the address and confirm. */
public final class ActivityDorreVikLocationBinding {
    public final LinearLayout root;
    public final ImageView imageBack;
    public final TextView searchBar;
    /**
     * Named header but bound to R.id.textAddress, so the field name and the layout id differ.
     */
    public final TextView header;
    public final TextView btnConfirm;

    private ActivityDorreVikLocationBinding(View root) {
        this.root = (LinearLayout) root;
        this.imageBack = root.findViewById(R.id.imageBack);
        this.searchBar = root.findViewById(R.id.searchBar);
        this.header = root.findViewById(R.id.textAddress);
        this.btnConfirm = root.findViewById(R.id.btnConfirm);
    }

    /**
     * Pass the activity's LayoutInflater. The returned root still has to be given to
     * setContentView before it appears.
     */
    public static ActivityDorreVikLocationBinding inflate(LayoutInflater inflater) {
        return new ActivityDorreVikLocationBinding(inflater.inflate(R.layout.activity_dorre_vik_location, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
