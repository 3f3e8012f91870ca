/*
 * Inflates activity_miri_ro and keeps its top LinearLayout plus five views found by id in final
 * fields, with inflate as the single way to build it and getRoot returning the view to show.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

/** View binding of activity_miri_ro: the crop search, the crop list, its empty text and save. */
public final class ActivityMiriRoBinding {
    public final LinearLayout root;
    public final ImageView imageBack;
    public final EditText edtSearch;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final TextView btnSave;

    /**
     * Casting root to LinearLayout fails at once if the layout's top element changes type; a
     * lookup whose id is missing leaves that field null instead of failing here.
     */
    private ActivityMiriRoBinding(View root) {
        this.root = (LinearLayout) root;
        this.imageBack = root.findViewById(R.id.imageBack);
        this.edtSearch = root.findViewById(R.id.edtSearch);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.emptyView = root.findViewById(R.id.emptyView);
        this.btnSave = root.findViewById(R.id.btnSave);
    }

    public static ActivityMiriRoBinding inflate(LayoutInflater inflater) {
        return new ActivityMiriRoBinding(inflater.inflate(R.layout.activity_miri_ro, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
