/*
 * Inflates activity_my_soil_testing and stores its top LinearLayout and four children found by id
 * in final fields, reachable only through inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

/** View binding of activity_my_soil_testing: my soil-test requests and the new-test button. */
public final class ActivityMySoilTestingBinding {
    public final LinearLayout root;
    public final ImageView imageBack;
    /**
     * Kept under the same name as its id, evvoMexList; it is the RecyclerView holding the list,
     * while emptyText is a separate view beside it.
     */
    public final RecyclerView evvoMexList;
    public final TextView emptyText;
    public final TextView btnNewTest;

    private ActivityMySoilTestingBinding(View root) {
        this.root = (LinearLayout) root;
        this.imageBack = root.findViewById(R.id.imageBack);
        this.evvoMexList = root.findViewById(R.id.evvoMexList);
        this.emptyText = root.findViewById(R.id.emptyText);
        this.btnNewTest = root.findViewById(R.id.btnNewTest);
    }

    public static ActivityMySoilTestingBinding inflate(LayoutInflater inflater) {
        // The root comes back detached from any parent, and placing it on screen is left to the
        // caller.
        return new ActivityMySoilTestingBinding(inflater.inflate(R.layout.activity_my_soil_testing, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
