/*
 * Sizes and themes the outer layout of one image card, then looks up its image, title, subtitle
 * and action list for the adapter to fill. All styling happens once in the constructor, so a
 * recycled holder needs only new content.
 */
package app.chat.card;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import app.banner.MultiTypeAdapter;
import app.visitor.ThemeUtils;
import app.util.CommonUtils;

public final class ChatCardViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout paddingLayout;
    public final ImageView image;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RecyclerView actionsList;

    public ChatCardViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
        super(view);
        LinearLayout layout = view.findViewById(R.id.siq_chat_card_images_parent);
        // The cast and the getClass() call make construction fail at once, with ClassCastException
        // or NullPointerException, unless the adapter's listener is an ImagesCardHolder.
        ImagesCardHolder imagesCardHolder = (ImagesCardHolder) multiTypeAdapter.listener;
        imagesCardHolder.getClass();
        // Card width is the suggestion maximum width plus 30 dp, with an 8 dp gap on the right
        // between neighbouring cards.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(BaseChatMessageViewHolder.getSuggestionMaxWidth() + CommonUtils.dpToPx(30.0f), LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, CommonUtils.dpToPx(8.0f), 0);
        layout.setLayoutParams(layoutParams);
        layout.setBackground(ThemeUtils.createBackground(ThemeUtils.getThemeColor(layout.getContext(), R.attr.siq_chat_message_backgroundcolor_operator), CommonUtils.dpToPx(12.0f), 0, 0));
        paddingLayout = view.findViewById(R.id.paddingLayer);
        image = view.findViewById(R.id.siq_chat_card_image);
        titleText = view.findViewById(R.id.siq_chat_card_title_text);
        titleText.setTypeface(CommonUtils.boldTypeface);
        subtitleText = view.findViewById(R.id.siq_chat_card_subtitle_text);
        subtitleText.setTypeface(CommonUtils.regularTypeface);
        actionsList = view.findViewById(R.id.siq_chat_card_actions_list);
        // getBackground() is dereferenced, so the actions list layout must define a background;
        // SRC_ATOP tints it in the theme button colour while keeping its shape.
        actionsList.getBackground().setColorFilter(ThemeUtils.getThemeColor(actionsList.getContext(), R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
    }
}
