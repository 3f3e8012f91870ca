/*
 * Binds a chat message that shows an info text above one inline button whose label always comes
 * from the same string resource. The constructor looks up and styles each view once. bindMessage
 * then fills in the text and shows the button, with its click dispatcher, only when the message is
 * the last clickable one. Otherwise it hides the button.
 */
package app.chat.card;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callbacks.CardCallbacks;
import com.criyagen.R;
import app.chat3.ClickDispatcher;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.visitor.ThemeUtils;
import app.util.CommonUtils;

public final class LogCardViewHolder extends BaseChatMessageViewHolder
{
	public final CardCallbacks listener;
	public final TextView logInfo;
	public final LinearLayout logButton;
	public final TextView logButtonText;

	public LogCardViewHolder(View v, boolean isIncoming, CardCallbacks callbacks)
	{
		super(v, isIncoming);
		listener = callbacks;
		LinearLayout preChatLayout = v.findViewById(R.id.siq_msg_log);
		// The card is as wide as getSuggestionMaxWidth allows, and -2 is the WRAP_CONTENT
		// constant, so its height follows the info text.
		RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(getSuggestionMaxWidth(), -2);
		preChatLayout.setLayoutParams(cardParams);
		logInfo = v.findViewById(R.id.siq_log_info);
		logInfo.setTypeface(CommonUtils.regularTypeface);
		logButton = v.findViewById(R.id.siq_log_button);
		LinearLayout logButtonParent = v.findViewById(R.id.siq_log_button_parent);
		// SRC_ATOP paints the theme color only over the background drawable's own pixels, so the
		// drawable keeps its shape and takes the new color.
		logButtonParent.getBackground().setColorFilter(ThemeUtils.getThemeColor(logButton.getContext(), R.attr.siq_chat_log_buttonlayout_background_color), PorterDuff.Mode.SRC_ATOP);
		logButtonText = v.findViewById(R.id.siq_log_button_text);
		logButtonText.setTypeface(CommonUtils.boldTypeface);
	}

	@Override
	public final void bindMessage(ChatSession session, ChatMessage2 m, boolean isLastClickable)
	{
		super.bindMessage(session, m, isLastClickable);
		logInfo.setText(m.text);
		logButtonText.setText(R.string.livechat_messages_prechatform_inline_button);
		// Only the message flagged as last clickable gets a visible button with a listener. All
		// others hide it with GONE, so it takes no space in the layout.
		if (isLastClickable)
		{
			logButton.setVisibility(View.VISIBLE);
			logButton.setOnClickListener(new ClickDispatcher(10, this));
		}
		else
		{
			logButton.setVisibility(View.GONE);
		}
	}
}
