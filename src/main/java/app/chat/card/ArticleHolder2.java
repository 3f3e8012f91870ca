/*
 * Holds the views of one article row: it looks up the row's parent layout and title text once at
 * creation, sets a fixed article icon on the row's image, and gives the title the regular typeface
 * and the theme's accent color.
 */
package app.chat.card;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.visitor.ThemeUtils;
import app.util.CommonUtils;

import com.criyagen.R;

public final class ArticleHolder2 extends RecyclerView.ViewHolder {
	public final RelativeLayout parentLayout;
	public final TextView nameView;

	public ArticleHolder2(View row) {
		super(row);
		this.parentLayout = (RelativeLayout) row.findViewById(R.id.siq_chat_card_article_item_parent);
		ImageView arrowView = (ImageView) row.findViewById(R.id.siq_chat_card_article_image);
		Context context = arrowView.getContext();
		arrowView.setImageDrawable(context.getResources().getDrawable(R.drawable.salesiq_widget_article));
		this.nameView = (TextView) row.findViewById(R.id.siq_chat_card_article_name);
		nameView.setTypeface(CommonUtils.regularTypeface);
		nameView.setTextColor(ThemeUtils.getAttrColor(nameView.getContext(), R.attr.colorAccent));
	}
}
