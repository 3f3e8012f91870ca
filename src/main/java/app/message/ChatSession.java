package app.message;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Hashtable;

import app.chat2.ChatUtils;

/**
 * One live chat (a row of SIQ_CONVERSATIONS): its ids, status, department, attender, last
 * message, unread count, queue position and timers. Status: 1 waiting for the pre-chat form or
 * the first message, 2 open, 3 missed, 4 ended, 5 waiting for an operator, 6 in queue, 7 proactive.
 */
public final class ChatSession {

    /**
     * The key of the chat's message rows (CONVID): the local conversation id.
     */
    public String rowId;
    public String chatId;
    public String chid;
    public String convId;
    public String conversationId;
    public String visitorId;
    public String sessionId;
    public String sessionRowId;
    /**
     * The key of the chat's message rows, as the chat actions name it (the conversation id).
     */
    public String sessionKey;
    public String wmsChatId;
    public String userToken;
    public String title;
    public String question;
    public String message;
    public String draft;
    public int status;
    public int state;
    public int type;
    public int proactiveState;
    public int timerState;
    public int unreadCount;
    public int launcher;
    public boolean silent;
    public boolean dirty;
    public boolean botBusy;
    public boolean showQueue;
    public String flags;
    public String typingChid;
    public String roomId;
    /** The chat's connection, as the translation offer's answer is sent through it. */
    public Object connection;
    public boolean waiting;
    public long waitTime;
    public long sendTime;
    public String summary;
    public String details;
    public int chatStatus;
    /**
     * The offline form's state under the names its requests (app.chat4.ChatActionThread) use:
     * the form's last message time, the form's current and previous question, the department
     * picked (name; its id is userToken), the bot's display name, the sender key and the form's
     * chat id.
     */
    public long stressImagery;
    public String farm;
    public String lastFarm;
    public String weather;
    public String vegetationImagery;
    public String items;
    public String viewModel;
    public String meta;

    public String department;
    public String departmentId;
    public String departmentName;
    public String attenderId;
    public String attenderName;
    public String attenderEmail;
    public String attenderImageKey;
    public String operatorId;
    public String operatorName;
    public String operatorImage;

    public String lastMessage;
    public long lastMessageTime;
    public long lastModifiedTime;
    public long lastModified;
    public long lastTime;

    public int queuePosition = -1;
    /** The names the conversations list reads: a bot's chat, the attender's image (or the
     * fallback image), whether the queue position shows, the chat's reference and when its
     * waiting began. */
    public boolean isBot;
    public String attenderImage;
    public String fallbackImage;
    public boolean showQueuePosition;
    public String referenceId;
    public long waitingStartTime;
    public long queueStartTime;
    public long queueWaitTime;
    public long waitingTimerStartTime;
    public long timerStartTime;
    public long timerEndTime;

    public ChatSession(String chatId, String convId, long time, int status) {
        this.chatId = chatId;
        this.chid = chatId;
        this.typingChid = chatId;
        this.convId = convId;
        this.conversationId = convId;
        this.rowId = convId;
        this.sessionKey = convId;
        this.lastModifiedTime = time;
        this.lastModified = time;
        this.lastTime = time;
        this.status = status;
        this.state = status;
    }

    /**
     * convId is the local id of the conversation (a UUID), chatId the server's chat id, visitorId
     * the visitor the chat belongs to.
     */
    public ChatSession(String convId, String chatId, String visitorId, long time, int status) {
        this(chatId, convId, time, status);
        this.visitorId = visitorId;
        this.sessionId = visitorId;
    }

    public ChatSession(Cursor cursor) {
        chatId = cursor.getString(cursor.getColumnIndex("CHATID"));
        chid = chatId;
        typingChid = chatId;
        roomId = (String) app.chat2.ChatState.transferDepartments.get(chatId);
        convId = cursor.getString(cursor.getColumnIndex("CONVID"));
        rowId = convId;
        sessionKey = convId;
        conversationId = convId;
        visitorId = cursor.getString(cursor.getColumnIndex("VISITORID"));
        sessionId = visitorId;
        wmsChatId = cursor.getString(cursor.getColumnIndex("WMS_CHAT_ID"));
        title = cursor.getString(cursor.getColumnIndex("TITLE"));
        question = cursor.getString(cursor.getColumnIndex("QUESTION"));
        summary = question;
        status = cursor.getInt(cursor.getColumnIndex("STATUS"));
        state = status;
        unreadCount = cursor.getInt(cursor.getColumnIndex("UNREAD_COUNT"));
        departmentId = cursor.getString(cursor.getColumnIndex("DEPTID"));
        departmentName = cursor.getString(cursor.getColumnIndex("DEPARTMENT_NAME"));
        department = departmentName;
        attenderId = cursor.getString(cursor.getColumnIndex("ATTENDER_ID"));
        attenderName = cursor.getString(cursor.getColumnIndex("ATTENDER"));
        attenderEmail = cursor.getString(cursor.getColumnIndex("ATTENDER_EMAIL"));
        attenderImageKey = cursor.getString(cursor.getColumnIndex("ATTENDER_IMGKEY"));
        operatorId = attenderId;
        operatorName = attenderName;
        operatorImage = attenderImageKey;
        lastMessage = cursor.getString(cursor.getColumnIndex("LAST_MSG"));
        lastMessageTime = cursor.getLong(cursor.getColumnIndex("LAST_MSG_TIME"));
        lastModifiedTime = cursor.getLong(cursor.getColumnIndex("LMTIME"));
        lastModified = lastModifiedTime;
        lastTime = lastModifiedTime;
        queuePosition = cursor.getInt(cursor.getColumnIndex("QUEUEPOSITION"));
        waitingTimerStartTime = cursor.getLong(cursor.getColumnIndex("WAITING_TIMER_START_TIME"));
        timerEndTime = cursor.getLong(cursor.getColumnIndex("TIMER_END_TIME"));
        proactiveState = cursor.getInt(cursor.getColumnIndex("PROACTIVE_STATE"));
        attenderImage = attenderImageKey;
        isBot = attenderId != null && attenderId.startsWith("$bot");
        showQueuePosition = queuePosition > 0;
        showQueue = showQueuePosition;
        waitingStartTime = waitingTimerStartTime;
        referenceId = wmsChatId;
    }

    /**
     * Takes the queue position and its start from a chat_queue event.
     */
    public void updateQueue(Hashtable event) {
        queuePosition = ChatUtils.toInteger(event.get("current_position"));
        showQueue = queuePosition > 0;
        if (event.containsKey("queue_start_time")) {
            queueStartTime = ChatUtils.toLong(event.get("queue_start_time"));
        }
    }
}
