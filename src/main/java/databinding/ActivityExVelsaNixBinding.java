/*
 * Looks up the store switcher's views once under a LinearLayout root: the current store card with
 * its title, name and date, the back button, the date range text and its picker icon, and the list
 * of stores. Each field comes from its own findViewById, and none is a second name for another.
 * bind wraps a tree that is already inflated. Both inflate overloads inflate the layout, attach it
 * only when asked, and end in the same private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;

/**
 * Holds the views of activity_ex_velsa_nix: Switches the agent's active store: the current store, the stores to pick from and their count, between
two dates when picked.
 */
public final class ActivityExVelsaNixBinding {
    public final android.widget.LinearLayout root;
    /**
     * imgShare and imageAgri are declared as TextViews, so they take text rather than an image
     * resource.
     */
    public final android.widget.TextView imgShare;
    public final androidx.cardview.widget.CardView cardView5;
    public final android.widget.TextView textTitleSub;
    public final android.widget.ImageView imgArrow;
    public final android.widget.TextView imageAgri;
    public final android.widget.TextView textName;
    public final android.widget.TextView textDate;
    public final android.widget.ImageView imageBack;
    public final android.widget.TextView textDateRange;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.ImageView imageDateRange;

    /**
     * The cast throws ClassCastException unless the layout's top view is a LinearLayout. A missing
     * id leaves its field null, which only fails when the field is used.
     */
    private ActivityExVelsaNixBinding(View root) {
        this.root = (android.widget.LinearLayout) root;
        imgShare = root.findViewById(R.id.imgShare);
        cardView5 = root.findViewById(R.id.cardView5);
        textTitleSub = root.findViewById(R.id.textTitleSub);
        imgArrow = root.findViewById(R.id.imgArrow);
        imageAgri = root.findViewById(R.id.imageAgri);
        textName = root.findViewById(R.id.textName);
        textDate = root.findViewById(R.id.textDate);
        imageBack = root.findViewById(R.id.imageBack);
        textDateRange = root.findViewById(R.id.textDateRange);
        recyclerView = root.findViewById(R.id.recyclerView);
        imageDateRange = root.findViewById(R.id.imageDateRange);
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

    /**
     * bind does no inflation. root must already hold this layout's views with a LinearLayout at
     * the top.
     */
    public static ActivityExVelsaNixBinding bind(View root) {
        return new ActivityExVelsaNixBinding(root);
    }

    public static ActivityExVelsaNixBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so parent only lends the LayoutParams. When attachToParent is
     * true, parent must be non-null or addView throws NullPointerException.
     */
    public static ActivityExVelsaNixBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ex_velsa_nix, parent, false);
        if (attachToParent) parent.addView(root);
        return new ActivityExVelsaNixBinding(root);
    }
}
