/*
 * Handles a click on a chat card action by checking the visitor details stored for the clicked
 * message against the three lookup strings the listener was built with. It walks
 * VisitorInfoStore.entries and looks up each table by the message's msgId. Each found entry's
 * departmentId, visitorPhone and visitorEmail are compared with lookupKey, lookupType and
 * lookupValue, and ChatBuffer.items is read only when no entry matches. The kind chosen at
 * construction picks a switch branch, yet each branch applies the same test and then returns.
 */
package app.chat.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import forms.VisitorInfoStore;
import app.message.ChatMessage2;
import app.visitor.ChatBuffer;
import visitor.VisitorInfo;

import java.util.ArrayList;
import java.util.Hashtable;

public final class CardActionListener implements View.OnClickListener {
   public final ChatMessage2 message;
   public final String lookupKey;
   public final String lookupType;
   public final String lookupValue;
   /**
    * Selects the branch in onClick: 0, 1 and 2 have their own cases, and any other value, negative
    * included, takes the default case.
    */
   public final int kind;
   public final RecyclerView.Adapter parent;

   public CardActionListener(RecyclerView.Adapter parent,
                             ChatMessage2 msg,
                             String key,
                             String type,
                             String value,
                             int k) {
      kind = k;
      this.parent = parent;
      message = msg;
      lookupKey = key;
      lookupType = type;
      lookupValue = value;
   }

   @Override
   public final void onClick(View v) {
      int k = kind;
      String val = lookupValue;
      String type = lookupType;
      String key = lookupKey;
      ChatMessage2 msg = message;
      boolean notFound = false;
      // Starts true and is cleared by any matching entry; cases 0 to 2 keep scanning the rest of
      // the list after a match instead of stopping.
      boolean noMatch = true;
      switch (k) {
         case 0: {
            ArrayList list = VisitorInfoStore.entries;
            if (list != null && list.size() > 0) {
               for (int index = 0; index < list.size(); index++) {
                  Hashtable table = (Hashtable) list.get(index);
                  if (table != null) {
                     // Each table maps message ids to VisitorInfo; a table without this message's
                     // id gives null and is skipped, as is a null table.
                     VisitorInfo info = (VisitorInfo) table.get(msg.msgId);
                     // equals is called on the stored fields, so a found VisitorInfo with a null
                     // departmentId, visitorPhone or visitorEmail throws NullPointerException;
                     // null lookup values on this listener simply fail to match.
                     if (info != null
                        && info.departmentId.equals(key)
                        && info.visitorPhone.equals(type)
                        && info.visitorEmail.equals(val)) {
                        noMatch = false;
                     }
                  }
               }
            }
            if (noMatch) {
               ArrayList items = ChatBuffer.items;
            }
            return;
         }
         case 1: {
            ArrayList list = VisitorInfoStore.entries;
            if (list != null && list.size() > 0) {
               for (int index = 0; index < list.size(); index++) {
                  Hashtable table = (Hashtable) list.get(index);
                  if (table != null) {
                     VisitorInfo info = (VisitorInfo) table.get(msg.msgId);
                     if (info != null
                        && info.departmentId.equals(key)
                        && info.visitorPhone.equals(type)
                        && info.visitorEmail.equals(val)) {
                        noMatch = false;
                     }
                  }
               }
            }
            if (noMatch) {
               ArrayList items = ChatBuffer.items;
            }
            return;
         }
         case 2: {
            ArrayList list = VisitorInfoStore.entries;
            if (list != null && list.size() > 0) {
               for (int index = 0; index < list.size(); index++) {
                  Hashtable table = (Hashtable) list.get(index);
                  if (table != null) {
                     VisitorInfo info = (VisitorInfo) table.get(msg.msgId);
                     if (info != null
                        && info.departmentId.equals(key)
                        && info.visitorPhone.equals(type)
                        && info.visitorEmail.equals(val)) {
                        noMatch = false;
                     }
                  }
               }
            }
            if (noMatch) {
               ArrayList items = ChatBuffer.items;
            }
            return;
         }
         default: {
            ArrayList list = VisitorInfoStore.entries;
            // Labeled block: break search on the first match jumps past the assignment below, so
            // notFound becomes true only when the scan ends without a match, including for a null
            // or empty list.
            search: {
               if (list != null && list.size() > 0) {
                  for (int index = 0; index < list.size(); index++) {
                     Hashtable table = (Hashtable) list.get(index);
                     if (table != null) {
                        VisitorInfo info = (VisitorInfo) table.get(msg.msgId);
                        if (info != null
                           && info.departmentId.equals(key)
                           && info.visitorPhone.equals(type)
                           && info.visitorEmail.equals(val)) {
                           break search;
                        }
                     }
                  }
               }
               notFound = true;
            }
            if (notFound) {
               ArrayList items = ChatBuffer.items;
            }
            return;
         }
      }
   }
}
