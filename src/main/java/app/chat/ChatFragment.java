package app.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import java.io.File;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Timer;
import java.util.UUID;

import app.callbacks.ChatViewCallbacks;
import app.chat.ui.MessageAdapter;
import app.chat2.ChatUtils;
import app.chat3.ActionReceiver;
import app.chat4.ChatActionThread;
import app.chat4.SendMessageTask;
import app.livechat.tasks.PexManager;
import app.message.ChatMessage;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.Department;
import app.ui.binding.ChatLayoutBinding;
import app.util.CommonUtils;

import callbacks.CardCallbacks;
import callbacks.ChatActionHandler;

import database.ChatDatabase;

/**
 * The conversation screen: the chat's messages (newest at the bottom), the input with its send
 * button, and the chat's state (queue position, timers, transfer, no-internet bar). Arguments:
 * "chid" (the chat's id, "temp_chid" for a chat not yet started), "convID", "mode", and
 * "join_proactive_chat". The visitor's messages are stored at once (status 5, sending) and sent by
 * SendMessageTask, which starts the chat on the server first when needed.
 */
public class ChatFragment extends Fragment implements CardCallbacks, ChatActionHandler, ChatViewCallbacks, android.text.TextWatcher, View.OnTouchListener, View.OnClickListener {

    public static final int ZERO = 0;

    /**
     * The form answers (VisitorInfoUpdater) being stored, shown as pending until they are.
     */
    public static final java.util.ArrayList pendingMessages = new java.util.ArrayList();

    /**
     * The input's view, for the cards that hide the keyboard.
     */
    public static final class InputHolder {
        public final EditText inputView;

        public InputHolder(EditText inputView) {
            this.inputView = inputView;
        }
    }

    public ChatSession chat;
    public String chatId;
    public String convId;
    public ChatLayoutBinding binding;
    public ChatTitleBar actionBar;
    public LinearLayoutManager layoutManager;
    public MessageAdapter adapter;
    public InputHolder inputHolder;
    public Timer reopenTimer;
    public Timer queueTimer;
    public Timer endChatTimer;
    public final Handler timerHandler = new Handler(Looper.getMainLooper());
    public int elapsedTicks;
    public int maxSeconds = 120;
    public boolean recordingActive;
    public long recordStartTime;
    public String pendingText = "";
    public String lastSessionId;
    public boolean chatStarted;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.siq_fragment_chat, container, false);
        binding = new ChatLayoutBinding(view);
        actionBar = new ChatTitleBar(this);
        inputHolder = new InputHolder(binding.messageInput);
        Bundle args = getArguments();
        if (args != null) {
            chatId = args.getString("chid");
            convId = args.getString("convID");
        }
        chat = chatId != null ? ChatUtils.getChat(chatId) : null;
        if (chat == null && convId != null) {
            chat = ChatUtils.getConversationByConvId(convId);
        }
        if (chat != null) {
            chatId = chat.chatId;
            convId = chat.convId;
        }
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, true);
        binding.chatMessagesList.setLayoutManager(layoutManager);
        adapter = new MessageAdapter(queryMessages(), chat, true, this);
        adapter.actionListener = this;
        binding.chatMessagesList.setAdapter(adapter);
        binding.sendButton.setOnClickListener(v -> {
            String text = binding.messageInput.getText().toString().trim();
            if (text.length() > 0) {
                binding.messageInput.setText("");
                routeChatMessage(text, null);
            }
        });
        // An ended chat's bar starts a new chat (its pre-chat form first).
        binding.reopenButtonLayout.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), com.zoho.livechat.android.ui.activities.ChatActivity.class).putExtra("chid", "temp_chid"));
            requireActivity().finish();
        });
        // A transfer the visitor asked for is sent once accepted (ChatClickListener kind 0).
        binding.transferYes.setOnClickListener(v -> {
            new ChatClickListener(this, 0).onClick(v);
            binding.transferOperatorLayout.setVisibility(View.GONE);
        });
        // A file from the device's picker is sent to the chat.
        view.findViewById(R.id.siq_attach).setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), PICK_FILE));
        actionBar.v(R.string.livechat_messages_title);
        setHasOptionsMenu(true);
        updateInputState();
        startPendingChat();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        app.chat2.ChatState.currentScreen = new app.chat2.ChatState.Screen("chat");
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(chatReceiver, new IntentFilter("receivelivechat"));
        // The operators' messages come over the chat's socket.
        if (PexManager.state != 4) {
            PexManager.init();
        }
        refreshChatUi();
    }

    @Override
    public void onPause() {
        app.chat2.ChatState.currentScreen = null;
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(chatReceiver);
        super.onPause();
    }

    /** The chat's news while the screen shows (ActionReceiver kind 18). */
    public final ActionReceiver chatReceiver = new ActionReceiver(18, this);

    /**
     * A chat the pre-chat form has just made (waiting, status 1) is started with its question.
     */
    private void startPendingChat() {
        if (chat == null || chat.status != 1) {
            return;
        }
        ChatMessage2 first = ChatUtils.getLastMessage(chat.convId);
        if (first != null && first.status == 0 && ChatUtils.isVisitorSender(first.sender)) {
            first.status = 5;
            ChatDatabase.updateMessage(null, first);
            new SendMessageTask(chat, first, null).start();
        }
    }

    @Override
    public void onCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater inflater) {
        inflater.inflate(R.menu.siq_menu_chat, menu);
    }

    @Override
    public void onPrepareOptionsMenu(android.view.Menu menu) {
        // A missed chat (3, a message left offline) has no conversation on the server to act on
        boolean started = chat != null && chat.status != 1 && chat.status != 3 && !"temp_chid".equals(chat.chatId);
        menu.findItem(R.id.siq_menu_transcript).setVisible(started);
        menu.findItem(R.id.siq_menu_endchat).setVisible(started && chat.status != 4);
        menu.findItem(R.id.siq_menu_transfer).setVisible(started && chat.status != 4 && ChatUtils.getDepartments().size() > 1);
    }

    /**
     * The action bar's chat actions: the transcript by mail (to an address the visitor gives) and
     * the end of the chat.
     */
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == R.id.siq_menu_transcript) {
            View form = getLayoutInflater().inflate(R.layout.siq_item_form_email, null);
            EditText address = form.findViewById(R.id.siq_email_text);
            String known = app.visitor.VisitorPrefs.getLivechatEmail();
            address.setText(known);
            androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                    .setTitle(R.string.livechat_messages_email_transcript)
                    .setView(form)
                    .setPositiveButton(R.string.livechat_messages_prechatform_inline_button, null)
                    .setNegativeButton(R.string.livechat_permission_negative, null)
                    .create();
            dialog.show();
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                String to = address.getText().toString().trim();
                if (!android.util.Patterns.EMAIL_ADDRESS.matcher(to).matches()) {
                    address.setError(getString(R.string.livechat_messages_prechatform_traditional_email_error));
                    return;
                }
                java.util.ArrayList<String> addresses = new java.util.ArrayList<>();
                addresses.add(to);
                new ChatActionThread(chat.chatId, chat.visitorId, addresses, null).start();
                dialog.dismiss();
            });
            return true;
        }
        if (item.getItemId() == R.id.siq_menu_transfer) {
            // The departments the chat can move to; the chosen one waits for the visitor's accept.
            java.util.ArrayList<Department> others = new java.util.ArrayList<>();
            for (Object department : ChatUtils.getDepartments()) {
                if (!((Department) department).id.equals(chat.departmentId)) {
                    others.add((Department) department);
                }
            }
            String[] names = new String[others.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = others.get(i).name;
            }
            new androidx.appcompat.app.AlertDialog.Builder(requireContext()).setTitle(R.string.livechat_messages_transfer).setItems(names, (dialog, which) -> {
                chat.roomId = others.get(which).id;
                app.chat2.ChatState.transferDepartments.put(chat.chatId, chat.roomId);
                binding.transferContent.setText(getString(R.string.livechat_messages_transfer_to, names[which]));
                binding.actionLayout.setVisibility(View.VISIBLE);
                binding.transferOperatorLayout.setVisibility(View.VISIBLE);
            }).show();
            return true;
        }
        if (item.getItemId() == R.id.siq_menu_endchat) {
            String path = String.format("/visitor/v2/%1$s/conversations/%2$s/end", ChatUtils.getScreenName(), chat.visitorId);
            ChatUtils.executor.submit(() -> {
                try {
                    SendMessageTask.post(path, new Hashtable());
                } catch (Exception e) {
                    ChatUtils.logException(e);
                }
            });
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null && adapter.cursor != null) {
            adapter.cursor.close();
        }
    }

    /**
     * The chat's messages, newest first (the list is drawn from the bottom).
     */
    private Cursor queryMessages() {
        String id = chat != null ? chat.chatId : chatId;
        return ChatDatabase.INSTANCE.getReadableDatabase().query("SIQ_MESSAGES", null, "CHATID=?", new String[]{String.valueOf(id)}, null, null, "STIME DESC, _id DESC");
    }

    // ---- the screen's state ----

    /**
     * The chat as a resend reads it: the chat (owner), the connection it goes over (channel, the
     * chat's) and its messages in order.
     */
    public static final class Session {
        public final ChatSession owner;
        public final Object channel;
        public final java.util.ArrayList<ChatMessage2> messages;

        public Session(ChatSession owner, Object channel, java.util.ArrayList<ChatMessage2> messages) {
            this.owner = owner;
            this.channel = channel;
            this.messages = messages;
        }
    }

    public Session getSession() {
        String id = chat != null ? chat.chatId : chatId;
        return new Session(chat, chat != null ? chat.connection : null, ChatDatabase.getMessages(id));
    }

    /** The message list (the chat's recycler), as a resend scrolls it. */
    public RecyclerView getRecyclerView() {
        return binding.chatMessagesList;
    }

    /** Shows the message in the chat again (a message that is not sent anew). */
    public void displayMessage(Session session, ChatMessage2 message, boolean scroll, boolean animate) {
        refreshChatView();
    }

    public void refreshMessages() {
        refreshChatView();
    }

    public void refreshChatUi() {
        // The chat by its local conversation id, which stays when the server gives its chat id.
        ChatSession stored = convId != null ? ChatUtils.getConversationByConvId(convId) : chatId != null ? ChatUtils.getChat(chatId) : null;
        if (stored != null) {
            chat = stored;
            chatId = stored.chatId;
            convId = stored.convId;
            // The chat on screen has nothing unread.
            if (chat.unreadCount > 0 && isResumed()) {
                chat.unreadCount = 0;
                ChatDatabase.INSTANCE.saveConversation(null, chat, false);
            }
        }
        refreshChatView();
        updateInputState();
        updateSubtitle();
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    public void refreshChatView() {
        if (adapter == null) {
            return;
        }
        Cursor old = adapter.cursor;
        adapter.cursor = queryMessages();
        adapter.session = chat;
        adapter.notifyDataSetChanged();
        if (old != null) {
            old.close();
        }
        layoutManager.scrollToPosition(0);
    }

    /**
     * The input shows while the chat can take messages: not missed (3) or ended (4).
     */
    public void updateInputState() {
        if (binding == null) {
            return;
        }
        boolean ended = chat != null && (chat.status == 3 || chat.status == 4);
        binding.bottomLayout.setVisibility(ended ? View.GONE : View.VISIBLE);
        binding.reopenParent.setVisibility(ended ? View.VISIBLE : View.GONE);
        binding.noInternetLayout.setVisibility(CommonUtils.isNetworkConnected() ? View.GONE : View.VISIBLE);
        // No operator online: a chat not started takes a message for the team.
        boolean offline = app.chat2.ChatState.offline && (chat == null || chat.status == 1);
        binding.offlineMessage.setVisibility(offline ? View.VISIBLE : View.GONE);
        binding.offlineMessage.setText(R.string.livechat_conversation_offline);
        updateVoiceButton();
    }

    // ---- the input bar: typing switches between the voice and send buttons; a click sends ----

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(android.text.Editable text) {
        updateVoiceButton();
    }

    /** A click on the input bar (click-to-send) sends the typed text. */
    @Override
    public void onClick(View view) {
        String text = binding.messageInput.getText().toString().trim();
        if (text.length() > 0) {
            binding.messageInput.setText("");
            routeChatMessage(text, null);
        }
    }

    /** Holding the input bar (hold-to-record) keeps the recording flag while the finger is down. */
    @Override
    public boolean onTouch(View view, android.view.MotionEvent event) {
        if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
            recordingActive = true;
            recordStartTime = System.currentTimeMillis();
        } else if (event.getAction() == android.view.MotionEvent.ACTION_UP || event.getAction() == android.view.MotionEvent.ACTION_CANCEL) {
            recordingActive = false;
        }
        return true;
    }

    public void updateVoiceButton() {
        if (binding == null) {
            return;
        }
        boolean voice = isVoiceNoteEnabled() && binding.messageInput.getText().length() == 0;
        binding.recordButtonLayout.setVisibility(voice ? View.VISIBLE : View.GONE);
        binding.sendLayout.setVisibility(voice ? View.GONE : View.VISIBLE);
    }

    public boolean isVoiceNoteEnabled() {
        Hashtable config = ChatUtils.getAppConfig();
        return config != null && ChatUtils.toBoolean(((Hashtable) config.getOrDefault("chat", new Hashtable())).get("voice_notes"));
    }

    /**
     * The subtitle: the attender's name, the queue position, or waiting for an operator.
     */
    public void updateSubtitle() {
        if (chat == null || actionBar == null || getContext() == null) {
            return;
        }
        if (chat.attenderName != null) {
            actionBar.setSubtitle(chat.attenderName);
        } else if (chat.queuePosition > 0) {
            actionBar.setSubtitle(getString(R.string.livechat_conversation_subtitle_queue_position, String.valueOf(chat.queuePosition)));
        } else if (chat.status == 1 || chat.status == 6) {
            actionBar.setSubtitle(getString(R.string.livechat_conversation_subtitle_waiting_details));
        } else {
            actionBar.setSubtitle(null);
        }
    }

    public void updateTypingState(boolean typing) {
        if (actionBar == null) {
            return;
        }
        if (typing) {
            actionBar.showTypingIndicator();
        } else {
            actionBar.hideTypingIndicator(null);
        }
    }

    public void startQueueTimer(int durationSeconds, long startTime) {
        if (chat != null) {
            chat.waitingTimerStartTime = startTime;
            chat.waitTime = durationSeconds;
        }
        updateSubtitle();
    }

    /**
     * The chat has ended: the input gives way to the reopen bar.
     */
    public void processEndedChat() {
        if (chat != null) {
            chat.status = 4;
        }
        updateInputState();
    }

    public void processPendingImage() {
        refreshChatView();
    }

    public void onChatError() {
        if (getContext() != null) {
            Toast.makeText(getContext(), R.string.livechat_messages_alert_chatreqfailure, Toast.LENGTH_SHORT).show();
        }
    }

    public void onChatError(int code, String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message != null ? message : getString(R.string.livechat_messages_alert_chatreqfailure), Toast.LENGTH_SHORT).show();
        }
    }

    // ---- sending ----

    /**
     * Sends text; data carries a card's answer (its type and value) when the text answers one.
     */
    public void routeChatMessage(String text, Hashtable data) {
        if ((pendingOfflineMessage != null || chat != null && chat.status == 1 && chat.question != null) && data != null && "email".equals(data.get("type"))) {
            // The address the offline message is answered at: kept, then the message is left.
            app.visitor.VisitorPrefs.setLivechatEmail(text);
            long time = System.currentTimeMillis();
            ChatDatabase.insertMessage(null, new ChatMessage2(chat.convId, chat.chatId, ChatUtils.getSenderId(), ChatUtils.getSenderName(true), UUID.randomUUID().toString(), time, time, 1, text, 2, false, data, null, null));
            // The chat reopened: its waiting message is the chat's question
            String message = pendingOfflineMessage != null ? pendingOfflineMessage : chat.question;
            pendingOfflineMessage = null;
            new app.chat4.ConversationApiTask(ChatUtils.getUserId() != null ? ChatUtils.getUserId() : ChatUtils.getVisitorId(), 1, message, chat.departmentId, chat.convId).start();
            refreshChatView();
            return;
        }
        sendMessage(text, data);
    }

    /** The offline message waiting for the visitor's email address (a reopened chat's is its question). */
    public String pendingOfflineMessage;

    /**
     * No operator is online: the visitor's message is left for the team (leavemessage), answered
     * at the visitor's email or phone; without either, the chat asks for the email first (an
     * email card).
     */
    public void leaveMessage(String text) {
        if (chat == null) {
            chat = createNewConversation(text, ChatUtils.getDepartmentId(), null);
        }
        long time = System.currentTimeMillis();
        ChatDatabase.insertMessage(null, new ChatMessage2(chat.convId, chat.chatId, ChatUtils.getSenderId(), ChatUtils.getSenderName(true), UUID.randomUUID().toString(), time, time, 1, text, 5, false, null, null, null));
        if (app.visitor.VisitorPrefs.getLivechatEmail() == null && app.visitor.VisitorPrefs.getLivechatPhone() == null) {
            pendingOfflineMessage = text;
            Hashtable input = new Hashtable();
            input.put("type", "email");
            input.put("placeholder", getString(R.string.livechat_messages_prechatform_traditional_email_hint));
            Hashtable meta = new Hashtable();
            meta.put("input_card", input);
            ChatDatabase.insertMessage(null, new ChatMessage2(chat.convId, chat.chatId, "form_sender", ChatUtils.asString(ChatUtils.getAppConfig() == null ? null : ChatUtils.getAppConfig().get("company_name")), UUID.randomUUID().toString(), time + 1, time + 1, 28, getString(R.string.livechat_messages_prechatform_conversation_email), 23, false, null, null, new app.message.ChatCard(meta)));
        } else {
            new app.chat4.ConversationApiTask(ChatUtils.getUserId() != null ? ChatUtils.getUserId() : ChatUtils.getVisitorId(), 1, text, chat.departmentId, chat.convId).start();
        }
        refreshChatView();
    }

    public void sendChatMessage(String text, Hashtable data) {
        sendMessage(text, data);
    }

    public void sendMessageWithData(String text, Hashtable data) {
        sendMessage(text, data);
    }

    public void sendBotMessage(String text, Hashtable data) {
        sendMessage(text, data);
    }

    public void sendInitialMessage(String text) {
        sendMessage(text, null);
    }

    public void sendActiveChatMessage(String text) {
        sendMessage(text, null);
    }

    public void sendNewMessage(String text) {
        sendMessage(text, null);
    }

    /**
     * Stores the visitor's message as sending (status 5), shows it, and sends it. A chat not yet
     * known locally is created first (status 1, waiting for its first message).
     */
    public void sendMessage(String text, Hashtable data) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (app.chat2.ChatState.offline && (chat == null || chat.status == 1)) {
            leaveMessage(text);
            return;
        }
        if (chat == null) {
            chat = createNewConversation(text, null, null);
        }
        long time = System.currentTimeMillis();
        // The visitor's text (type 2), as a resend sends it again
        ChatMessage2 message = new ChatMessage2(chat.convId, chat.chatId, ChatUtils.getSenderId(), ChatUtils.getSenderName(true), UUID.randomUUID().toString(), time, time, 2, text, 5, false, data, null, null);
        dispatchMessage(chat, message, false, false);
    }

    public void sendVisitorMessage(ChatSession session, String text, String sessionId, boolean isDefaultDepartment, Hashtable data) {
        if (session != null) {
            chat = session;
        }
        lastSessionId = sessionId;
        sendMessage(text, data);
    }

    public void sendQueuedMessage(ChatSession session, ChatMessage2 message, boolean fromCache, boolean forced) {
        dispatchMessage(session, message, fromCache, forced);
    }

    /**
     * Stores the message, shows it, and sends it in the background.
     */
    public void dispatchMessage(ChatSession session, ChatMessage2 message, boolean fromCache, boolean forced) {
        chat = session;
        chatId = session.chatId;
        convId = session.convId;
        message.status = 5;
        ChatDatabase.insertMessage(null, message);
        session.lastMessage = message.text;
        session.lastMessageTime = message.sendTime;
        session.lastModifiedTime = message.sendTime;
        ChatDatabase.INSTANCE.saveConversation(null, session, true);
        chatStarted = true;
        refreshChatView();
        new SendMessageTask(session, message, message.respondedValue).start();
    }

    /**
     * A new local chat waiting for its first message (status 1); department and visitor are the
     * chosen department's id and the visitor's id, or null.
     */
    public ChatSession createNewConversation(String question, String department, String visitor) {
        String localChatId = chatId != null ? chatId : "temp_chid";
        ChatSession session = new ChatSession(convId != null ? convId : UUID.randomUUID().toString(), localChatId, visitor, System.currentTimeMillis(), 1);
        session.question = question;
        session.departmentId = department;
        ChatDatabase.INSTANCE.saveConversation(null, session, false);
        chatId = localChatId;
        return session;
    }

    public void startDepartmentChat(Department department) {
        if (chat == null) {
            chat = createNewConversation(null, department.id, null);
        } else {
            chat.departmentId = department.id;
            chat.departmentName = department.name;
            ChatDatabase.INSTANCE.saveConversation(null, chat, true);
        }
        if (chat.question != null) {
            sendMessage(chat.question, null);
        }
    }

    public void requestChatForDepartment(Department department, String requestedChatId) {
        if (requestedChatId != null && chatId != null && !requestedChatId.equals(chatId)) {
            return;
        }
        startDepartmentChat(department);
    }

    /**
     * Fills the input with the text the offline form asked for.
     */
    public void prefillFormField(ChatMessage message) {
        if (binding != null && message != null && message.inputText != null) {
            binding.messageInput.setText(message.inputText);
        }
    }

    public static void scheduleProactiveQuestion(ChatSession session) {
        if (session != null && session.question != null) {
            session.proactiveState = 1;
            ChatDatabase.INSTANCE.saveConversation(null, session, true);
        }
    }

    /**
     * Keeps the visitor's consent to chat, so the consent is not asked again.
     */
    public void saveGdprConsent() {
        if (CommonUtils.getSessionPrefs() != null) {
            CommonUtils.getSessionPrefs().edit().putBoolean("gdpr_chat_consent", true).apply();
        }
    }

    /**
     * Asks for the visitor's consent to chat (the message, or the default consent text); accept
     * keeps the consent and lets the host go on.
     */
    public void showGdprConsentDialog(String message, ChatDialogHost host) {
        if (getContext() == null) {
            return;
        }
        new androidx.appcompat.app.AlertDialog.Builder(getContext())
                .setTitle(R.string.livechat_gdpr_chatconsent_title)
                .setMessage(message != null && message.length() > 0 ? message : getString(R.string.livechat_gdpr_chatconsent))
                .setPositiveButton(R.string.livechat_gdpr_chatconsent_accept, (dialog, which) -> {
                    saveGdprConsent();
                    host.onAccepted();
                })
                .setNegativeButton(R.string.livechat_gdpr_chatconsent_decline, null)
                .show();
    }

    public static void setInputText(EditText input, String text) {
        input.setText(text);
    }

    /**
     * Puts the text in the input with the cursor after it.
     */
    public static void setTextAndCursor(EditText input, String text) {
        input.setText(text);
        input.setSelection(text == null ? 0 : text.length());
    }

    public void startWaitingTimer(long startTime, long duration) {
        if (chat != null) {
            chat.waitingTimerStartTime = startTime;
            chat.waitTime = duration;
        }
        updateSubtitle();
    }

    // ---- messages and attachments ----

    public void copyMessageToClipboard(ChatMessage2 message) {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("message", message.text));
        Toast.makeText(getContext(), R.string.livechat_messages_action_copy_success, Toast.LENGTH_SHORT).show();
    }

    public void openFile(File file) {
        try {
            Uri uri = androidx.core.content.FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".cropper.fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, java.net.URLConnection.guessContentTypeFromName(file.getName()));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            ChatUtils.logException(e);
        }
    }

    /**
     * Opens the card's image full screen.
     */
    public void openBotCardImage(ChatMessage2 message) {
        openBotCardItem(message, 0);
    }

    public void openBotCardItem(ChatMessage2 message, int position) {
        Intent intent = new Intent();
        intent.setClassName(requireContext(), "com.zoho.livechat.android.ViewBotCardImageActivity");
        intent.putExtra("msgid", message.msgId);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    public static final int PICK_FILE = 1001;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_FILE || resultCode != android.app.Activity.RESULT_OK || data == null || data.getData() == null || chat == null) {
            return;
        }
        Uri uri = data.getData();
        String name = uri.getLastPathSegment();
        String type = requireContext().getContentResolver().getType(uri);
        if (type == null) {
            type = java.net.URLConnection.guessContentTypeFromName(name);
        }
        try (Cursor cursor = requireContext().getContentResolver().query(uri, new String[]{android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            ChatUtils.logException(e);
        }
        try (InputStream stream = requireContext().getContentResolver().openInputStream(uri)) {
            uploadFile(name, type, stream, -1, type != null && type.startsWith("image/"));
        } catch (Exception e) {
            ChatUtils.logException(e);
        }
    }

    public void uploadImage(File file, String name, String mimeType, long size) {
        try (InputStream stream = new java.io.FileInputStream(file)) {
            uploadFile(name, mimeType, stream, size, true);
        } catch (java.io.IOException e) {
            ChatUtils.logException(e);
        }
    }

    /**
     * Keeps the file in the chat's files and sends it as the visitor's attachment (an image row
     * for images, else a file row), shown while it uploads.
     */
    public void uploadFile(String name, String mimeType, InputStream stream, long size, boolean isImage) {
        long time = System.currentTimeMillis();
        File file = app.chat2.FileUtils.getChatFile(name, time);
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (java.io.IOException e) {
            ChatUtils.logException(e);
            return;
        }
        Hashtable attachment = new Hashtable();
        attachment.put("fName", name);
        attachment.put("size", file.length());
        attachment.put("url", file.getAbsolutePath());
        attachment.put("content", mimeType != null ? mimeType : "application/octet-stream");
        ChatMessage2 message = new ChatMessage2(chat.convId, chat.chatId, ChatUtils.getSenderId(), ChatUtils.getSenderName(true), UUID.randomUUID().toString(), time, time, isImage ? 3 : 4, null, 5, false, null, new app.message.MessageMeta(attachment), null);
        ChatDatabase.insertMessage(null, message);
        refreshChatView();
        app.util2.MultiHandler.getInstance().startThread(chat, file.getAbsolutePath(), message, false);
    }
}
