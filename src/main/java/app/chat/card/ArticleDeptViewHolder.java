package app.chat.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import app.chat.ArticleDepartmentListener;
import app.util.CommonUtils;

/**
 * A help-article category row: its icon, name and article count; a tap (ClickHandler 1) opens the
 * category's articles through the listener's screen.
 */
public final class ArticleDeptViewHolder extends RecyclerView.ViewHolder {
    public final ArticleDepartmentListener listener;
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView countView;

    public ArticleDeptViewHolder(View view, ArticleDepartmentListener listener) {
        super(view);
        this.listener = listener;
        this.iconView = view.findViewById(R.id.siq_article_dept_icon);
        this.nameView = view.findViewById(R.id.siq_article_dept_name);
        this.nameView.setTypeface(CommonUtils.regularTypeface);
        this.countView = view.findViewById(R.id.siq_article_dept_count);
        this.countView.setTypeface(CommonUtils.regularTypeface);
    }
}
