/*
 * Handles a tap on an image message, reaching the chat screen through the owner's listener cast to
 * ChatFragment. In mode 0 a message of type 38 opens its local file, and any other message hides
 * the keyboard and starts ViewChatImagesActivity with the chat id, message id, sender display
 * name, file name and send time; in any other mode only type 38 messages react. Nothing happens
 * when the owner has no listener.
 */
package app.chat.card;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.criyagen.R;
import com.zoho.livechat.android.ViewChatImagesActivity;

import java.io.File;

import app.chat.ChatFragment;
import app.text.TextFormatter;
import callbacks.CardCallbacks;
import app.message.ChatMessage2;
import app.message.MessageMeta;
import app.chat2.ChatUtils;
import app.chat2.FileUtils;

public final class ImageClickListener implements View.OnClickListener {
	public final ImageMessageViewHolder owner;
	public final MessageMeta chat;
	public final ChatMessage2 message;
	public final int mode;

	@Override
	public final void onClick(View v) {
		switch (mode) {
			case 0: {
				if(owner.listener!=null){


					Rect startBounds = new Rect();
					owner.imageParent.getGlobalVisibleRect(startBounds);

					CardCallbacks callBack=owner.listener;
					if(message!=null && message.type == 38){
						// The local name is built from the meta file name and send time, the same
						// pair the download listener uses.
						String fname = FileUtils.buildFileName(chat.fileName,message.sendTime);
						File attachment = FileUtils.getFile(fname);
						((ChatFragment)callBack).openFile(attachment);
					}else {
						ChatFragment fragment = (ChatFragment) callBack;
						// Any failure while building or starting the intent is logged and the
						// viewer does not open.
						try {
							ChatUtils.hideKeyboard(fragment.inputHolder.inputView);
							Intent intent = new Intent(fragment.getContext(), ViewChatImagesActivity.class);
							intent.putExtra("chid", fragment.chat.chatId);
							intent.putExtra("IMAGEID", message.id);
							// A sender starting with "$" is labelled with the localized "you"
							// string; otherwise the unescaped sender name is formatted.
							intent.putExtra("IMAGEDNAME",
									message.sender.startsWith("$") && fragment.getContext() != null
									? fragment.getContext().getResources().getString(R.string.livechat_messages_you)
									: TextFormatter.getInstance().format(ChatUtils.unescape(message.senderName)).toString());
							intent.putExtra("IMAGEFNAME", message.attachment.fileName);
							intent.putExtra("IMAGETIME", message.sendTime);
							fragment.startActivity(intent);
						} catch (Exception e) {
							ChatUtils.logException(e);
						}
					}

				}
				return;
			}
			default: {
				if(owner.listener!=null && message!=null && message.type==38){
					String fname = FileUtils.buildFileName(chat.fileName,message.sendTime);
					File attachment = FileUtils.getFile(fname);
					((ChatFragment)owner.listener).openFile(attachment);
				}
			}
		}
	}

	public ImageClickListener(ImageMessageViewHolder owner, ChatMessage2 messageItem, MessageMeta chat , int mode) {
		this.mode = mode;
		this.owner = owner;
		this.message = messageItem;
		this.chat = chat;
	}

}
