/*
 * On click, checks whether any entry in the PendingRequests list maps this message's id to visitor
 * details equal to the four strings given at construction.
 */
package app.chat.card;

import android.view.View;

import app.message.ChatMessage2;
import pending.PendingRequests;
import app.visitor.ChatBuffer;
import visitor.VisitorInfo;

import java.util.ArrayList;
import java.util.Hashtable;

public final class PendingMessageClickListener implements View.OnClickListener {
    public final ChatMessage2 message;
    /**
     * The four keys are compared, in order, with the visitor name, department id, phone and email
     * of a pending entry.
     */
    public final String firstKey;
    public final String secondKey;
    public final String thirdKey;
    public final String fourthKey;

    public PendingMessageClickListener(WidgetActionsAdapter widgetActionsAdapter, ChatMessage2 chatMessage2, String str, String str2, String str3, String str4) {
        this.message = chatMessage2;
        this.firstKey = str;
        this.secondKey = str2;
        this.thirdKey = str3;
        this.fourthKey = str4;
    }

    @Override
    public final void onClick(View view) {
        // true while no queued entry matches this message's details
        boolean z = true;
        ArrayList list = PendingRequests.entries;
        // A null or empty list leaves z true; null entries and entries without this message id are
        // skipped.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Hashtable hashtable = (Hashtable) list.get(i);
                if (hashtable != null) {
                    VisitorInfo visitorInfo = (VisitorInfo) hashtable.get(this.message.msgId);
                    // All four fields must match; the first full match ends the scan.
                    if (visitorInfo != null && visitorInfo.visitorName.equals(this.firstKey) && visitorInfo.departmentId.equals(this.secondKey) && visitorInfo.visitorPhone.equals(this.thirdKey) && visitorInfo.visitorEmail.equals(this.fourthKey)) {
                        z = false;
                        break;
                    }
                }
            }
        }
        if (z) {
            ArrayList items = ChatBuffer.items;
        }
    }
}
