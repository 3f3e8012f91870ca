package app.task;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Hashtable;

import app.chat.ChatFragment;
import app.chat.DialogClickListener;
import app.chat.card.CalendarCardHolder;
import app.chat2.ChatUtils;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.util.CommonUtils;

import coroutine.dispatch.ServerUrls;

import database.ChatDatabase;

import streams.StreamUtils;

/**
 * The live-chat jobs posted from a card or a dialog, chosen by kind: 1 the calendar card's date
 * picker (the chosen date is sent as the card's answer); 3, 4 and 5 put the focus and the keyboard
 * on the input card's field (name, phone, url); 7 ends the chat of the end-chat dialog's screen on
 * the server (POST visitor/v2/{screen}/conversations/{id}/end) and closes it here (status 4); 8
 * tells the app's chat callbacks that a waiting chat was ended.
 */
public final class RunnableTask implements Runnable {

    public final int kind;
    public final Object target;

    public RunnableTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                openCalendar((CalendarCardHolder) target);
                break;
            case 3:
            case 4:
            case 5:
                if (target instanceof RecyclerView.ViewHolder) {
                    EditText field = findField(((RecyclerView.ViewHolder) target).itemView);
                    if (field != null) {
                        field.requestFocus();
                        ChatUtils.showKeyboard(field.getContext());
                    }
                }
                break;
            case 7:
                endChat(((DialogClickListener) target).host);
                break;
            default:
                ChatUtils.refreshConversations();
                break;
        }
    }

    private static EditText findField(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText field = findField(group.getChildAt(i));
                if (field != null) {
                    return field;
                }
            }
        }
        return null;
    }

    /**
     * Opens the calendar card's picker (app.chat.Job) over the chat, with the card's field and
     * the chat that takes the answer.
     */
    private static void openCalendar(CalendarCardHolder holder) {
        ChatMessage2 message = holder.currentMessage;
        app.message.FormField field = message != null && message.msgMeta != null ? message.msgMeta.formField : null;
        androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) holder.itemView.getContext();
        app.chat.Job picker = app.chat.Job.newInstance(field, (ChatFragment) holder.chatListener);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker, null).addToBackStack(null).commitAllowingStateLoss();
    }

    private static void endChat(ChatFragment host) {
        ChatSession chat = host.chat;
        try {
            if (chat.conversationId != null) {
                java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(ServerUrls.getBaseUrl() + String.format("/visitor/v2/%1$s/conversations/%2$s/end", ChatUtils.getScreenName(), chat.conversationId)).openConnection();
                try {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    ChatUtils.applyHeaders(connection);
                    StreamUtils.writeJson(connection.getOutputStream(), new Hashtable());
                    ChatUtils.log("End chat | status code: " + connection.getResponseCode());
                } finally {
                    connection.disconnect();
                }
            }
        } catch (Exception e) {
            ChatUtils.logException(e);
        }
        chat.status = 4;
        ChatDatabase.INSTANCE.saveConversation(null, chat, true);
        Intent intent = new Intent("receivelivechat");
        intent.putExtra("message", "closeui");
        intent.putExtra("chid", chat.chatId);
        LocalBroadcastManager.getInstance(CommonUtils.getContext()).sendBroadcast(intent);
    }
}
