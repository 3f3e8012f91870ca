/*
 * Holds one image tile of a card's image strip: the constructor paints the tile container with the
 * theme background, tints the card background with the operator message colour, and keeps only the
 * image view, which DropdownAdapter's image mode loads and makes clickable.
 */
package app.chat.card;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import app.visitor.ThemeUtils;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder{

	public final ImageView image;
	
	public ImageItemViewHolder(View itemView) {
		super(itemView);
		LinearLayout layout=itemView.findViewById(R.id.siq_chat_card_type_image);
		layout.setBackgroundColor(ThemeUtils.getAttrColor(layout.getContext(),R.attr.siq_backgroundcolor));
        CardView background = itemView.findViewById(R.id.siq_chat_card_type_image_layout);
        // SRC_ATOP tints only the drawable's drawn pixels, keeping its shape.
        background.getBackground().setColorFilter(ThemeUtils.getAttrColor(background.getContext(),R.attr.siq_chat_message_backgroundcolor_operator), PorterDuff.Mode.SRC_ATOP);
		ProgressBar progressBar=itemView.findViewById(R.id.siq_chat_card_image_progressBar);
		image = itemView.findViewById(R.id.siq_chat_card_image);
	}
}
