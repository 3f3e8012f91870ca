/*
 * Applies the chat input's send-button look and interaction mode when run, using flags fixed at
 * construction. The icon is a tinted mic when chatFragment reports voice notes enabled, else a
 * tinted send icon. Then one of three modes is chosen in order: touch-to-record, click-to-send, or
 * disabled.
 */
package app.chat;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.criyagen.R;

import app.chat2.ChatUtils;
import app.visitor.ThemeUtils;

public final class ChatInputUpdater implements Runnable {
	public final ChatFragment chatFragment ;
	public final boolean touchToRecord;
	public final boolean inputDisabled, clickToSend;

	public ChatInputUpdater (ChatFragment chatFragment, boolean touchToRecord, boolean inputDisabled, boolean clickToSend) {
		this.chatFragment = chatFragment;
		this.touchToRecord = touchToRecord;
		this.inputDisabled = inputDisabled;
		this.clickToSend = clickToSend;
	}

	@Override
	public void run() {
		if(chatFragment.isVoiceNoteEnabled()) {
			chatFragment.binding.sendButton.setImageResource(R.drawable.salesiq_vector_mic);
			// The mic tint needs a context; without one the icon is left untinted.
			if(chatFragment.getContext() != null) {
				Drawable mic = chatFragment.binding.sendButton.getDrawable();
				mic.setColorFilter(ThemeUtils.getThemeColor(chatFragment.getContext(), R.attr.siq_chat_input_recordiconcolor), PorterDuff.Mode.SRC_ATOP);
			}
		} else {
			chatFragment.binding.sendButton.setImageDrawable(ChatUtils.getTintedDrawable(chatFragment.getContext(), R.drawable.salesiq_vector_send, ThemeUtils.getThemeColor(chatFragment.getContext(),R.attr.siq_message_send_button_icon_color)));
		}

		// Touch-to-record is tested first, so with voice notes enabled it wins when both
		// touchToRecord and clickToSend are set. inputDisabled blocks both, reaching the final
		// branch, which clears both listeners and the background and dims the button to 0.38.
		if(chatFragment.isVoiceNoteEnabled() && touchToRecord && !inputDisabled) {
			((RelativeLayout)chatFragment.binding.inputLayout).setOnTouchListener(chatFragment);
			ChatUtils.applyTouchFeedback(((RelativeLayout) chatFragment.binding.inputLayout));
			chatFragment.binding.sendButton.setAlpha(0.6f);
		} else if(clickToSend && !inputDisabled) {
			((RelativeLayout)chatFragment.binding.inputLayout).setOnClickListener(chatFragment);
			ChatUtils.applyTouchFeedback(((RelativeLayout) chatFragment.binding.inputLayout));
			chatFragment.binding.sendButton.setAlpha(1f);
		} else {
			((RelativeLayout)chatFragment.binding.inputLayout).setOnClickListener(null);
			((RelativeLayout)chatFragment.binding.inputLayout).setOnTouchListener(null);
			((RelativeLayout)chatFragment.binding.inputLayout).setBackgroundResource(0);
			chatFragment.binding.sendButton.setAlpha(0.38f);
		}
	}
}
