/*
 * Displays a location message as plain text and opens a geo: URI built from it when tapped.
 */
package app.chat.card;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.criyagen.R;

import app.chat2.ChatUtils;
import app.message.ChatMessage2;
import app.message.ChatSession;

/**
 * A location message ("lat,lng" as its text): shown as the coordinates; a tap opens them in a
 * maps app.
 */
public final class LocationHolder extends BaseChatMessageViewHolder {

    public final TextView locationText;

    public LocationHolder(View view, boolean isIncoming) {
        super(view, isIncoming);
        locationText = view.findViewById(R.id.siq_msg_location_text);
    }

    @Override
    public void bindMessage(ChatSession chatSession, ChatMessage2 message, boolean isLastItem) {
        super.bindMessage(chatSession, message, isLastItem);
        // A null text becomes "", so both the label and the URI get a string.
        String text = message.text == null ? "" : message.text;
        locationText.setText(text);
        locationText.setOnClickListener(v -> {
            try {
                // Only the ends are trimmed. For example, "12.97,77.59 " becomes
                // "geo:12.97,77.59". If no app handles the URI, the exception is caught and logged
                // instead of crashing.
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + text.trim())));
            } catch (Exception e) {
                ChatUtils.logException(e);
            }
        });
    }
}
