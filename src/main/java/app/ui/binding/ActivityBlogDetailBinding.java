/*
 * Inflates activity_blog_detail without a parent and resolves the header controls and the web view
 * once. After passing getRoot() to setContentView, the detail screen reads them as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.criyagen.R;

/** View binding of activity_blog_detail: back, title, favourite box, share and the blog's page. */
public final class ActivityBlogDetailBinding {
    public final LinearLayout root;
    public final ImageView imgBack;
    public final TextView txtTitle;
    /**
     * A CheckBox, so the favourite state is read and set through isChecked and setChecked.
     */
    public final CheckBox favourite;
    public final ImageView imgShare;
    public final WebView webView;

    private ActivityBlogDetailBinding(View root) {
        // Throws ClassCastException if the layout's top element stops being a LinearLayout.
        this.root = (LinearLayout) root;
        this.imgBack = root.findViewById(R.id.imgBack);
        this.txtTitle = root.findViewById(R.id.txtTitle);
        this.favourite = root.findViewById(R.id.favourite);
        this.imgShare = root.findViewById(R.id.imgShare);
        this.webView = root.findViewById(R.id.webView);
    }

    public static ActivityBlogDetailBinding inflate(LayoutInflater inflater) {
        return new ActivityBlogDetailBinding(inflater.inflate(R.layout.activity_blog_detail, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
