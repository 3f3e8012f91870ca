/*
 * Caches the views of one link row in a chat card: the parent layout, the image, the bold text and
 * the divider. They are found once by id when the holder is created, so binding code can set them
 * without further lookups.
 */
package app.chat.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.criyagen.R;

public final class LinkCardHolder extends RecyclerView.ViewHolder {
   public final LinearLayout linkParent;
   public final View divider;
   public final ImageView linkImage;
   public final TextView linkText;

   public LinkCardHolder(View root) {
      super(root);
      linkParent = (LinearLayout)root.findViewById(R.id.siq_chat_card_link_parent);
      linkImage = (ImageView)root.findViewById(R.id.siq_chat_card_link_image);
      linkText = (TextView)root.findViewById(R.id.siq_chat_card_link_text);
      linkText.setTypeface(CommonUtils.boldTypeface);
      divider = root.findViewById(R.id.siq_chat_card_link_divider);
   }
}
