/*
 * Starts downloading an image message's attachment when tapped: it asks ButtonBuilder to download
 * using the stored text, a file name built from the meta file name and send time, and the meta
 * size, then shows the cancel icon with 4dp padding and rebinds the owner. Both mode branches run
 * the same steps.
 */
package app.chat.card;

import android.view.View;

import com.criyagen.R;

import downloads.ButtonBuilder;
import app.util.CommonUtils;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.MessageMeta;
import app.chat2.FileUtils;

public final class ImageDownloadClickListener implements View.OnClickListener {
	public final ImageMessageViewHolder owner;
	public final String text;
	public final MessageMeta chat;
	public final ChatMessage2 message;
	public final ChatSession listener;
	public final boolean flag;
	public final int mode;

	@Override
	public final void onClick(View view) {
		switch (mode) {
			case 0: {
				String text = this.text;
				ButtonBuilder.getInstance().download(text, FileUtils.buildFileName(chat.fileName, message.sendTime), chat.size);
				owner.actionImage.setImageResource(R.drawable.salesiq_vector_cancel_light);
				int padding = CommonUtils.dpToPx(4.0f);
				owner.actionImage.setPadding(padding, padding, padding, padding);
				// The rebind uses the session, message and flag captured at construction, so the
				// holder redraws for the message of the bind that made this listener.
				owner.bindMessage(listener, message, flag);
				return;
			}
			default: {
				String text = this.text;
				ButtonBuilder.getInstance().download(text, FileUtils.buildFileName(chat.fileName, message.sendTime), chat.size);
				owner.actionImage.setImageResource(R.drawable.salesiq_vector_cancel_light);
				int padding = CommonUtils.dpToPx(4.0f);
				owner.actionImage.setPadding(padding, padding, padding, padding);
				owner.bindMessage(listener, message, flag);
			}
		}
	}

	public ImageDownloadClickListener(ImageMessageViewHolder owner, String text, MessageMeta chat, ChatMessage2 message, ChatSession listener, boolean flag, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.text = text;
		this.chat = chat;
		this.message = message;
		this.listener = listener;
		this.flag = flag;
	}

}
