package app.chat.card;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import database.ChatDatabase;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.MessageMeta;
import app.visitor.SessionManager;
import app.util2.MultiHandler;
import app.chat2.ChatUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Shared listener whose four Object slots mean different things for each action value. Each case
 * casts them to what it expects, and a wrong type throws ClassCastException.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object data;
    public final Object extraC;
    public final Object extraD;

    public MultiActionClickListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.action = i;
        this.target = obj;
        this.data = obj2;
        this.extraC = obj3;
        this.extraD = obj4;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.extraD;
        Object obj2 = this.extraC;
        Object obj3 = this.data;
        Object obj4 = this.target;
        switch (i) {
            case 0:
                ((DropdownCardViewHolder) ((ChipsPopulator) obj4).owner.holder).adapter.notifyDataSetChanged();
                ArrayList arrayList = (ArrayList) obj3;
                // Tapping a chip toggles its plain text in the selection list. The chips are then
                // rebuilt from the updated list.
                if (!arrayList.contains(ChatUtils.toPlainString(((TextView) obj2).getText()))) {
                    arrayList.add(ChatUtils.toPlainString(((TextView) obj2).getText()));
                } else {
                    arrayList.remove(ChatUtils.toPlainString(((TextView) obj2).getText()));
                }
                ChipsPopulator chipsPopulator = (ChipsPopulator) obj;
                chipsPopulator.populateChips(arrayList, chipsPopulator);
                return;
            case 1:
                ChatSession chatSession = (ChatSession) obj3;
                // Skipped when there is no session or its status is 4. The message is set to
                // status 5 and saved before the refresh broadcast, so the refreshed chat reads the
                // new status.
                if (chatSession != null && chatSession.status != 4) {
                    ChatMessage2 chatMessage2 = (ChatMessage2) obj2;
                    chatMessage2.status = 5;
                    ContentResolver contentResolver = view.getContext().getContentResolver();
                    ChatDatabase.updateMessage(contentResolver, chatMessage2);
                    Intent intent = new Intent("receivelivechat");
                    intent.putExtra("message", "refreshchat");
                    intent.putExtra("chid", chatMessage2.chatId);
                    LocalBroadcastManager.getInstance(SessionManager.operation.context).sendBroadcast(intent);
                    MultiHandler instance = MultiHandler.getInstance();
                    MessageMeta messageMeta = (MessageMeta) obj;
                    // File names starting with "log_" are flagged to startThread.
                    instance.startThread(chatSession, messageMeta.url, chatMessage2, messageMeta.fileName.startsWith("log_"));
                    return;
                }
                return;
            case 2:
                ChatSession chatSession2 = (ChatSession) obj3;
                if (chatSession2 != null && chatSession2.status != 4) {
                    ChatMessage2 chatMessage22 = (ChatMessage2) obj2;
                    chatMessage22.status = 5;
                    ContentResolver contentResolver2 = view.getContext().getContentResolver();
                    ChatDatabase.updateMessage(contentResolver2, chatMessage22);
                    Intent intent2 = new Intent("receivelivechat");
                    intent2.putExtra("message", "refreshchat");
                    intent2.putExtra("chid", chatMessage22.chatId);
                    LocalBroadcastManager.getInstance(SessionManager.operation.context).sendBroadcast(intent2);
                    MultiHandler instance2 = MultiHandler.getInstance();
                    MessageMeta messageMeta2 = (MessageMeta) obj;
                    instance2.startThread(chatSession2, messageMeta2.url, chatMessage22, messageMeta2.fileName.startsWith("log_"));
                    return;
                }
                return;
            case 3:
                ChatSession chatSession3 = (ChatSession) obj3;
                if (chatSession3 != null && chatSession3.status != 4) {
                    ChatMessage2 chatMessage23 = (ChatMessage2) obj2;
                    chatMessage23.status = 5;
                    ContentResolver contentResolver3 = view.getContext().getContentResolver();
                    ChatDatabase.updateMessage(contentResolver3, chatMessage23);
                    Intent intent3 = new Intent("receivelivechat");
                    intent3.putExtra("message", "refreshchat");
                    intent3.putExtra("chid", chatMessage23.chatId);
                    LocalBroadcastManager.getInstance(SessionManager.operation.context).sendBroadcast(intent3);
                    // Action 3 always passes false for the flag, whatever the file name.
                    MultiHandler.getInstance().startThread(chatSession3, ((MessageMeta) obj).url, chatMessage23, false);
                    return;
                }
                return;
            default:
                // The query is the encoded message text, followed by "@" and the two strings from
                // extraC and target, separated by a comma.
                StringBuilder v = new StringBuilder("https://maps.google.com/maps?q=");
                try {
                    v.append(URLEncoder.encode(((ChatMessage2) obj3).text, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    ChatUtils.logError(e);
                }
                v.append("@");
                v.append((String) obj2);
                v.append(",");
                v.append((String) obj);
                Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse(v.toString()));
                LocationHolder locationHolder = (LocationHolder) obj4;
                // Nothing happens when no installed app can handle the VIEW intent.
                if (intent4.resolveActivity(locationHolder.itemView.getContext().getPackageManager()) != null) {
                    locationHolder.itemView.getContext().startActivity(intent4);
                    return;
                }
                return;
        }
    }
}
