package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.criyagen.R;

/**
 * The liked-posts screen (activity_saved_posts) under the names its handlers read: the list
 * (contentLayout) and its empty text (stateLayout), the views hidden while reporting (optionsLayout,
 * blockLayout, hideLayout), the report form (reportLayout, reportPostLayout) with its title,
 * question and typed reason, and the search box.
 */
public final class ActivityFavouredPostsBinding {
    public final View root;
    public final View contentLayout;
    public final View stateLayout;
    public final View optionsLayout;
    public final View blockLayout;
    public final View hideLayout;
    public final View reportLayout;
    public final View reportPostLayout;
    public final TextView reportTitle;
    public final TextView reportQuestion;
    public final EditText editReason;
    public final EditText edtSearch;

    public ActivityFavouredPostsBinding(View root) {
        this.root = root;
        this.contentLayout = root.findViewById(R.id.recPosts);
        this.stateLayout = root.findViewById(R.id.txtEmpty);
        this.optionsLayout = root.findViewById(R.id.layList);
        this.blockLayout = root.findViewById(R.id.imgSearch);
        this.hideLayout = root.findViewById(R.id.imgClose);
        this.reportLayout = root.findViewById(R.id.layReport);
        this.reportPostLayout = reportLayout;
        this.reportTitle = root.findViewById(R.id.txtTitle);
        this.reportQuestion = root.findViewById(R.id.txtReportQuestion);
        this.editReason = root.findViewById(R.id.edtReason);
        this.edtSearch = root.findViewById(R.id.edtSearch);
    }
}
