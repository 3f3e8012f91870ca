/*
 * Handles picking a department from a list in a dialog. The chosen Department's id and name are
 * set on the fragment's current chat, and the chat is saved unless persistSelection is true. The
 * chat's pending message is then sent with the session id, the default-department flag and the
 * extra params, and the dialog closes.
 */
package app.chat;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.chat2.ChatUtils;
import androidx.appcompat.app.AlertDialog;
import database.ChatDatabase;
import app.message.ChatSession;
import app.message.Department;

import java.util.Hashtable;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final ChatFragment fragment;
    public final ListView listView;
    public final boolean persistSelection;
    public final Hashtable params;
    public final AlertDialog dialog;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The list must hold Department items, or this cast throws.
        Department department = (Department) this.listView.getItemAtPosition(i);
        this.fragment.chat.departmentId = department.id;
        this.fragment.chat.departmentName = department.name;
        // The save runs after the department fields are set, so the stored session carries the
        // choice.
        if (!this.persistSelection) {
            ChatDatabase.INSTANCE.saveSession(this.fragment.getActivity().getContentResolver(), this.fragment.chat, false);
        }
        ChatFragment fragment = this.fragment;
        ChatSession chatSession = fragment.chat;
        // isDefaultDepartment is passed along so the send can tell a default department from a
        // chosen one.
        fragment.sendVisitorMessage(chatSession, chatSession.message, ChatUtils.getSessionId(), department.isDefaultDepartment(), this.params);
        this.dialog.dismiss();
    }

    public ItemClickListener(ChatFragment chatFragment, ListView listView, boolean z, Hashtable hashtable, AlertDialog appDialog) {
        this.fragment = chatFragment;
        this.listView = listView;
        this.persistSelection = z;
        this.params = hashtable;
        this.dialog = appDialog;
    }
}
