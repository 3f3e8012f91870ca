/*
 * Shows a resource card, such as an article, with its type, its title, and its creator's name and
 * picture. The constructor sizes the outer layout and themes the text once. bindMessage reads the
 * creator details from the card's data, or from its fallback data when data is null, and passes
 * the creator id to loadCreatorIcon. That method shows a theme-matched default picture first and,
 * when an id exists, loads the real one; ImageLoadListener puts the default back if the load
 * fails. Taps on the card go to ClickHandler with the card metadata.
 */
package app.chat.card;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callbacks.ChatActionHandler;
import app.chat2.ChatUtils;
import app.imageload.ImageLoaderKt;
import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.visitor.ThemeUtils;
import app.util.CommonUtils;

import com.criyagen.R;

import coroutine.dispatch.ServerUrls;

import java.util.Hashtable;

public final class ResourceHolder extends BaseChatMessageViewHolder implements View.OnClickListener {

    public final TextView typeView;
    public final TextView titleView;
    public final ImageView creatorIcon;
    public final TextView creatorName;
    public final LinearLayout parentLayout;

    public ResourceHolder(View view, boolean isIncoming, ChatActionHandler resource) {
        super(view, isIncoming);
        this.chatSettings = resource;
        parentLayout = view.findViewById(R.id.resourceview_parent);
        // A height of -1 is MATCH_PARENT; the width is the fixed suggestion width.
        parentLayout.setLayoutParams(new RelativeLayout.LayoutParams(getSuggestionMaxWidth(), -1));
        LinearLayout layout = view.findViewById(R.id.resourceview_layout);
        layout.setBackground(ThemeUtils.createBackground(ThemeUtils.getThemeColor(layout.getContext(), R.attr.siq_backgroundcolor), CommonUtils.dpToPx(12.0F), 0, -1));
        typeView = view.findViewById(R.id.resource_type);
        typeView.setTextColor(ThemeUtils.getThemeColor(typeView.getContext(), R.attr.colorAccent));
        typeView.setTypeface(CommonUtils.boldTypeface);
        titleView = view.findViewById(R.id.resource_title);
        titleView.setTextColor(ThemeUtils.getThemeColor(titleView.getContext(), android.R.attr.textColorPrimary));
        titleView.setTypeface(CommonUtils.boldTypeface);
        creatorIcon = view.findViewById(R.id.creator_profile_icon);
        creatorName = view.findViewById(R.id.creator_name);
        creatorName.setTextColor(ThemeUtils.getThemeColor(creatorName.getContext(), android.R.attr.textColorSecondary));
        creatorName.setTypeface(CommonUtils.regularTypeface);
    }

    @Override
    public void bindMessage(ChatSession session, final ChatMessage2 msg, boolean z) {
        super.bindMessage(session, msg, z);
        ChatCard msgMeta = msg.msgMeta;
        // With no metadata or no type, the texts keep whatever an earlier bind left in them, and
        // only the click listener is set.
        if (msgMeta != null && msgMeta.type != null) {
            Hashtable data = msgMeta.data;
            if (data == null) {
                // fallbackData is used only when data is null.
                data = msgMeta.fallbackData;
            }
            // When both tables are null, the creator name and icon are left as they were.
            if (data != null) {
                String asli = ChatUtils.asString(data.get("name"));
                creatorName.setText(asli);
                loadCreatorIcon(ChatUtils.asString(data.get("id")));
            }
            // Only the type "article", in any letter case, gets a label; other types clear it so a
            // recycled holder does not keep an old one.
            if (msgMeta.type.equalsIgnoreCase("article")) {
                TextView textView = typeView;
                textView.setText(textView.getContext().getResources().getString(R.string.livechat_common_article));
            } else {
                typeView.setText("");
            }
            titleView.setText(msgMeta.title);
        }
        // Attached even when msgMeta is null, in which case the handler receives null.
        parentLayout.setOnClickListener(new ClickHandler(9, this, msgMeta));
    }

    @Override
    public void onClick(View view) {
        
    }

    public void loadCreatorIcon(String creatorId) {
        // Tints the icon background with the theme background colour on every call.
        this.creatorIcon.getBackground().setColorFilter(ThemeUtils.getThemeColor(this.creatorIcon.getContext(), R.attr.siq_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
        // Picks the dark default picture when the theme mode is "DARK" in any letter case, and the
        // light one otherwise.
        Drawable drawable = "DARK".equalsIgnoreCase(ThemeUtils.getThemeMode(this.creatorIcon.getContext())) ? androidx.core.content.ContextCompat.getDrawable(this.creatorIcon.getContext(), R.drawable.salesiq_operator_default_dark) : androidx.core.content.ContextCompat.getDrawable(this.creatorIcon.getContext(), R.drawable.salesiq_operator_default_light);
        // The default shows at once and stays there if there is no id or the load fails.
        this.creatorIcon.setImageDrawable(drawable);
        if (creatorId != null) {
            // The same drawable goes to both the failure listener and the loader, so a failed load
            // ends on the default picture.
            ImageLoaderKt.loadImage(this.creatorIcon, ServerUrls.buildUrl(creatorId, false), null, true, true, new ImageLoadListener(this, drawable), drawable, creatorId);
        }
    }
}
