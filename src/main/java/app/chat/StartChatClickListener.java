/*
 * Opens ChatActivity from ConversationFragment with a "chid" extra, or shows a no-internet toast
 * when offline. Type 0 picks the chid from proactive and trigger state; other types always pass
 * "temp_chid".
 */
package app.chat;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

import com.criyagen.R;
import com.zoho.livechat.android.ui.activities.ChatActivity;

import app.chat2.ChatUtils;
import database.ChatDatabase;
import app.util.CommonUtils;

public final class StartChatClickListener implements View.OnClickListener {
	public final int type;
	public final ConversationFragment fragment;

	public StartChatClickListener(ConversationFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		switch (type) {
			case 0: {
				if (CommonUtils.isNetworkConnected()) {
					Intent intent = new Intent(fragment.getActivity(), ChatActivity.class);
					// Read before the checks; with no saved value it is null, and it is only
					// passed when proactive is both enabled and set.
					String chid = CommonUtils.getSessionPrefs().getString("proactive_chid", null);
					// For example, proactive enabled but not set, a trigger chat reported and one
					// STATUS 5 row gives "trigger_temp_chid"; proactive disabled gives
					// "temp_chid".
					if (ChatUtils.isProactiveEnabled()) {
						if (ChatUtils.isProactiveChatSet()) {
							intent.putExtra("chid", chid);
						}else if(ChatUtils.hasTriggerChat()){
							// Any row with STATUS 5 selects "trigger_temp_chid". A query failure
							// is logged and treated as no triggered chat, and the finally block
							// closes the cursor either way.
							String queryStr = "SELECT * FROM SIQ_CONVERSATIONS WHERE STATUS == 5";
							boolean hasTriggeredChat = false;
							Cursor c = null;
							try {
								c = ChatDatabase.query(queryStr);
								if (c.getCount() > 0){
									hasTriggeredChat = true;
								}
							} catch (Exception ex) {
								ChatUtils.logException(ex);
							} finally {
								if(c!=null) {
									c.close();
								}
							}
							if(hasTriggeredChat){
								intent.putExtra("chid", "trigger_temp_chid");
							}else{
								intent.putExtra("chid", "temp_chid");
							}
						} else {
							intent.putExtra("chid", "temp_chid");
						}
					} else {
						intent.putExtra("chid", "temp_chid");
					}
					fragment.startActivity(intent);
				} else {
					Toast.makeText(fragment.getContext(), R.string.livechat_common_nointernet, Toast.LENGTH_SHORT).show();
				}
				break;
			}
			default: {
				if (CommonUtils.isNetworkConnected()) {
					Intent intent = new Intent(fragment.getActivity(), ChatActivity.class);
					intent.putExtra("chid", "temp_chid");
					fragment.startActivity(intent);
				} else {
					Toast.makeText(fragment.getContext(), R.string.livechat_common_nointernet, Toast.LENGTH_SHORT).show();
				}
				break;
			}
		}
	}
}
