/*
 * Inflates activity_add_fram_mark_area without a parent and looks up the back, close, clear and
 * save views once. A screen calls inflate, passes getRoot() to setContentView and then reads these
 * fields instead of searching the view tree again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.criyagen.R;

/** View binding of activity_add_fram_mark_area: the map (fragment markMap), clear and save. */
public final class ActivityAddFramMarkAreaBinding {
    public final LinearLayout root;
    public final ImageView imageBack;
    public final ImageView imageClose;
    public final TextView btnClear;
    public final TextView btnSave;

    private ActivityAddFramMarkAreaBinding(View root) {
        // The cast throws ClassCastException if the layout's top element is ever changed from a
        // LinearLayout.
        this.root = (LinearLayout) root;
        this.imageBack = root.findViewById(R.id.imageBack);
        this.imageClose = root.findViewById(R.id.imageClose);
        this.btnClear = root.findViewById(R.id.btnClear);
        this.btnSave = root.findViewById(R.id.btnSave);
    }

    public static ActivityAddFramMarkAreaBinding inflate(LayoutInflater inflater) {
        return new ActivityAddFramMarkAreaBinding(inflater.inflate(R.layout.activity_add_fram_mark_area, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
