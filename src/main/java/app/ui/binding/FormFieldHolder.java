/*
 * Looks up the views of activity_planting once, right after inflation, and keeps them in final
 * fields so callers never search the tree again. The only way in is inflate, which builds the tree
 * and hands its root to the private constructor; getRoot then returns that root to whoever shows
 * it. Field names and view ids differ in places: image reads imageTask, imageFirst and labelFirst
 * read imagePracticeToggle and textPractice, and imageSecond and footerFirst read imageTipsToggle
 * and textTips.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

/**
 * View binding of activity_planting, one crop-calendar task: its picture and operation, the practice
 * (labelFirst, opened by imageFirst) and tips (footerFirst, opened by imageSecond) sections, the
 * advised products and the rating button.
 */
public final class FormFieldHolder {
    public final LinearLayout root;
    public final ImageView imageBack;
    public final TextView textTitle;
    public final ImageView image;
    public final TextView textOperation;
    public final TextView textDate;
    public final ImageView imageFirst;
    public final TextView labelFirst;
    public final ImageView imageSecond;
    public final TextView footerFirst;
    public final TextView textProducts;
    public final RecyclerView recProducts;
    public final TextView btnFeedback;

    private FormFieldHolder(View root) {
        // The cast requires the layout's top element to be a LinearLayout; any other root class
        // throws ClassCastException here, before any lookup runs.
        this.root = (LinearLayout) root;
        // findViewById searches the whole subtree under root and returns null for an id it does
        // not find, so any field below can be null if the layout lacks its id; nothing here checks
        // for that.
        this.imageBack = root.findViewById(R.id.imageBack);
        this.textTitle = root.findViewById(R.id.textTitle);
        this.image = root.findViewById(R.id.imageTask);
        this.textOperation = root.findViewById(R.id.textOperation);
        this.textDate = root.findViewById(R.id.textDate);
        this.imageFirst = root.findViewById(R.id.imagePracticeToggle);
        this.labelFirst = root.findViewById(R.id.textPractice);
        this.imageSecond = root.findViewById(R.id.imageTipsToggle);
        this.footerFirst = root.findViewById(R.id.textTips);
        this.textProducts = root.findViewById(R.id.textProducts);
        this.recProducts = root.findViewById(R.id.recProducts);
        this.btnFeedback = root.findViewById(R.id.btnFeedback);
    }

    public static FormFieldHolder inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent, so its layout_width and
        // layout_height attributes are not applied until it is added to a container that supplies
        // them.
        return new FormFieldHolder(inflater.inflate(R.layout.activity_planting, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
