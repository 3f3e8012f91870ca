package app.chat2;

import app.chat.ChatFragment;

import android.content.ContentResolver;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.util.CommonUtils;
import app.visitor.SessionManager;
import database.ChatDatabase;
import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;

/**
 * VisitorInfoUpdater - Incremental update of a chat with a new message
 * 
 * FLOW:
 * 1. Creates the message record and adds it to the pending list
 * 2. Updates the chat info and refreshes the chat list
 * 3. After 1.5 seconds, saves the message to the database and removes it from the pending list
 * 4. Optionally stores a visitor detail as the session draft, then refreshes the chat
 */
public final class VisitorInfoUpdater implements Runnable {

	public final String chatId;
	public final ChatMessage2 chatRecord;
	public Intent refreshIntent;

	public final String draftText;
	public final String draftField;
	public final String department;

	public final long timestamp;
	public final String title;
	public final ChatCard visitor;
	public final boolean isOffline;


	/**
	 * Creates the message record for the given values and adds it to the pending messages.
	 */
	public VisitorInfoUpdater(String memId, long time, String name, String chid, String text, ChatCard peer, int type, String field,
			boolean allowEmbed, String dept) {
		// Arguments are stored crosswise: text goes to department, dept to draftText, and
		// allowEmbed to isOffline.
		this.timestamp = time;
		this.title = name;
		this.chatId = chid;
		this.department = text;
		this.visitor = peer;
		this.draftField = field;
		this.isOffline = allowEmbed;
		this.draftText = dept;

		String date = String.valueOf(time);

		this.chatRecord = new ChatMessage2(name, chid, dept, text, date, time, time, type, memId, 23, allowEmbed, null, null, peer);

		// Added on the constructing thread, so the record is already pending before run starts.
		// Only a completed first sleep removes it again.
		ChatFragment.pendingMessages.add(chatRecord);
	}

	@Override
	public void run() {
		ChatMessage2 record = this.chatRecord;
		ChatUtils.updateChatInfo(this.title, this.chatId, this.timestamp, this.draftText, this.department, this.visitor, this.isOffline);

		this.refreshIntent = new Intent("receivelivechat");
		this.refreshIntent.putExtra("message", "refreshchatlist");
		this.refreshIntent.putExtra("chid", this.chatId);

		LocalBroadcastManager.getInstance(SessionManager.operation.context).sendBroadcast(this.refreshIntent);

		try {
			// Blocks the running thread here and again at the end, 3 seconds in all, so run should
			// not be posted to the main thread.
			Thread.sleep(1500);

			ChatUtils.removeChatData(this.chatId);

			ContentResolver conResolver = SessionManager.operation.context.getContentResolver();

			ChatDatabase.updateMessage(conResolver, record);

			ChatFragment.pendingMessages.remove(record);

			String reference = this.draftField;
			String text = null;

			if (reference != null) {
				// Matched ignoring case. A blank stored name is dropped, while email and phone are
				// used as stored. Any other field leaves the draft unchanged.
				if (reference.equalsIgnoreCase("visitor_name")) {
					text = CommonUtils.getSessionPrefs().getString("livechatname", null);
					text = (ChatUtils.isBlank(text)) ? null : text;
				} else if (reference.equalsIgnoreCase("visitor_email")) {
					text = CommonUtils.getSessionPrefs().getString("livechatemail", null);
				} else if (reference.equalsIgnoreCase("visitor_phone")) {
					text = CommonUtils.getSessionPrefs().getString("livechatphone", null);
				}

				if (text != null) {
					ChatSession session = ChatUtils.findSession(this.chatId);
					// The draft is saved only when the session is found.
					if (session != null) {
						session.draft = text;
						ChatDatabase.INSTANCE.updateSession(conResolver, session, false);
						ChatUtils.logDebug("Form Draft | Updated draft in Runnable");
					}
				}
			}

			this.refreshIntent = new Intent("receivelivechat");
			this.refreshIntent.putExtra("message", "refreshchat");
			this.refreshIntent.putExtra("chid", this.chatId);

			LocalBroadcastManager.getInstance(SessionManager.operation.context).sendBroadcast(this.refreshIntent);
		} catch (InterruptedException e) {
			// An interrupt during the first sleep skips the save, the pending-list removal and the
			// draft. The record then stays in pendingMessages.
			ChatUtils.logException(e);
		}
		
		try {
			Thread.sleep(1500);
		} catch (InterruptedException e) {
			ChatUtils.logException(e);
		}
	}
}
