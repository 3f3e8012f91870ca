/*
 * Handles a chat dialog button. Action 0 saves GDPR consent and schedules the proactive question
 * for chat. Any other action sets chat's status to 7, clears its chid, deletes chatFragment.chat
 * from ChatDatabase and dismisses the dialog.
 */
package app.chat;

import android.content.ContentResolver;
import android.content.DialogInterface;

import database.ChatDatabase;
import app.message.ChatSession;
import app.visitor.SessionManager;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {

	public final ChatSession chat;
	public final ChatFragment chatFragment;
	public final int action;

	public DialogClickListener2(ChatFragment chatFragment, ChatSession chat, int action) {
		this.action = action;
		this.chatFragment = chatFragment;
		this.chat = chat;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (action) {
			case 0: {
				chatFragment.saveGdprConsent();
				ChatFragment.scheduleProactiveQuestion(chat);
				break;
			}
			default: {
				chat.status = 7;
				chat.chid = "";
				ContentResolver resolver = SessionManager.instance.context.getContentResolver();
				ChatDatabase.INSTANCE.deleteChat(resolver, chatFragment.chat, false);
				dialog.dismiss();
				break;
			}
		}
	}

}
