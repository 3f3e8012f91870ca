/*
 * Static helpers that the chat screens and tasks call, grouped in four kinds. Conversions turn
 * loosely typed values from parsed JSON tables into strings, numbers and flags, using zero, false
 * or null when a value is missing. Accessors read and write the session preferences through pref
 * and putPref; the stored app configuration is parsed again on every config lookup. Queries and
 * writes go to ChatDatabase for chats, messages and articles. Intent helpers open the chat
 * activities or links. Many public methods only delegate to one canonical method, so changing that
 * method changes all of its aliases.
 */
package app.chat2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.message.Article;
import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.Department;
import app.util.CommonUtils;

import database.ChatDatabase;

/**
 * The live-chat SDK's helpers, written from their callers (the shrinker left callers only): value
 * conversions for the server's JSON tables, logging, the session's stored ids, and the lookups of
 * chats, messages and articles in the SDK's local database.
 */
public final class ChatUtils {

    /**
     * The language the app set for the chat, sent as its locale; the app sets none, so the
     * device's language is sent instead.
     */
    public static String getSdkLocale() {
        // This always returns null, so any caller must treat the locale as unset.
        return null;
    }

    /**
     * The pool has eight threads and an unbounded queue, so it never grows past eight and never
     * rejects a task for lack of room. When all eight threads are busy, new tasks wait in the
     * queue.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(8, 8, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    static {
        // The eight core threads may also end after 30 idle seconds, so an idle pool holds no
        // threads. This call needs a nonzero keep-alive, and 30 seconds meets that.
        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * Only static members are used; no instance is ever made.
     */
    private ChatUtils() {
    }

    // ---- logging ----

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null", so the log call always gets a
        // non-null string.
        Log.d("LiveChat", String.valueOf(message));
    }

    public static void logDebug(String message) {
        log(message);
    }

    public static void logMessage(String message) {
        log(message);
    }

    public static void logError(Throwable throwable) {
        // The throwable's text is the message, and the throwable itself is passed so its stack
        // trace is logged too.
        Log.e("LiveChat", String.valueOf(throwable), throwable);
    }

    public static void logException(Throwable throwable) {
        logError(throwable);
    }

    // ---- values of the server's JSON tables ----

    public static String asString(Object value) {
        // Null stays null; anything else becomes its string form. For example, a Long 42 gives
        // "42" and Boolean true gives "true".
        return value == null ? null : String.valueOf(value);
    }

    public static String toStringValue(Object value) {
        return asString(value);
    }

    public static String getStringValue(Object value) {
        return asString(value);
    }

    public static String toStringOrNull(Object value) {
        return asString(value);
    }

    public static String toText(Object value) {
        return asString(value);
    }

    public static String toPlainString(Object value) {
        return asString(value);
    }

    public static String emptyIfNull(Object value) {
        // Unlike asString, null becomes "" here, so the result can be used without a null check.
        return value == null ? "" : String.valueOf(value);
    }

    public static boolean isBlank(String text) {
        // A text of only spaces counts as blank: "  " gives true here but false in isEmpty.
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static Long toLong(Object value) {
        // The return type is Long, but the result is never null: null input gives 0.
        if (value == null) {
            return 0L;
        }
        if (value instanceof Number) {
            // A Number is truncated toward zero, so 2.9 gives 2 and -2.9 gives -2.
            return ((Number) value).longValue();
        }
        try {
            // Text is parsed as a double and then cast. "12.7" gives 12, " 1e3 " gives 1000, and
            // "NaN" gives 0 because casting NaN to long yields 0. Text that is not a number, such
            // as "abc", throws NumberFormatException and gives 0.
            return (long) Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * The card that shows the offline form's field as an input card: its name is the input's
     * type, with its longest length; the department choice has the type "department".
     */
    public static ChatCard buildFormFields(androidx.emoji2.text.s_2 field) {
        Hashtable input = new Hashtable();
        // Only when field's e is the recipe type does the input table get a type and a max_length.
        // Any other field, and a null field, gets the type "department" and no max_length.
        if (field != null && field.e instanceof androidx.appcompat.widget.s_2) {
            androidx.appcompat.widget.s_2 recipe = (androidx.appcompat.widget.s_2) field.e;
            // A null f falls back to the type "text".
            input.put("type", recipe.f == null ? "text" : recipe.f);
            input.put("max_length", recipe.b);
        } else {
            input.put("type", "department");
        }
        // Mandatory is true only for a non-null field whose b is false, so a null field always
        // gives false.
        input.put("mandatory", field != null && !field.b);
        Hashtable card = new Hashtable();
        card.put("input_card", input);
        // The card's table holds the single key "input_card", which wraps the input table.
        return new ChatCard(card);
    }

    /** The last of the chat's messages, or null. */
    public static ChatMessage2 lastMessage(java.util.List messages) {
        // A null or empty list gives null. Otherwise this takes the list's last element as the
        // list is ordered; nothing here sorts it. The cast fails if that element is not a
        // ChatMessage2.
        return messages == null || messages.isEmpty() ? null : (ChatMessage2) messages.get(messages.size() - 1);
    }

    public static double toDouble(Object value) {
        // This follows the same rules as toLong but keeps the fraction: "12.7" gives 12.7, and
        // null or unparsable text gives 0.0.
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? 0.0d : Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0.0d;
        }
    }

    public static Long asLong(Object value) {
        return toLong(value);
    }

    /**
     * The Long from toLong is unboxed, so "1.5e3" gives 1500 and text that is not a number gives
     * 0.
     */
    public static long parseMillis(String value) {
        return toLong(value);
    }

    public static Integer toInteger(Object value) {
        // Narrowing to int keeps only the low 32 bits: 4294967297 (2^32 + 1) gives 1.
        return toLong(value).intValue();
    }

    public static Integer getIntegerValue(Object value) {
        return toInteger(value);
    }

    public static int getIntValue(Object value) {
        // Unboxing never fails here, because toInteger never returns null.
        return toInteger(value);
    }

    public static int parseInt(String value) {
        return toInteger(value);
    }

    public static boolean toBoolean(Object value) {
        // A Boolean is returned as it is.
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Any other value counts as true only when its trimmed text is "true" in any letter case.
        // "TRUE" gives true, while "1", the number 1 and "yes" give false.
        return value != null && Boolean.parseBoolean(String.valueOf(value).trim());
    }

    public static boolean asBoolean(Object value) {
        return toBoolean(value);
    }

    public static boolean getBooleanValue(Object value) {
        return toBoolean(value);
    }

    public static boolean isTrue(Object value) {
        return toBoolean(value);
    }

    // ---- the session's stored ids and settings (preferences "siq_session") ----

    static String pref(String key) {
        // Gives null when the session preferences are unavailable or the key is unset.
        SharedPreferences prefs = CommonUtils.getSessionPrefs();
        return prefs == null ? null : prefs.getString(key, null);
    }

    static void putPref(String key, String value) {
        SharedPreferences prefs = CommonUtils.getSessionPrefs();
        if (prefs != null) {
            // A null value removes the key, so a later pref call returns null instead of a stored
            // text.
            if (value == null) {
                prefs.edit().remove(key).apply();
            } else {
                // apply writes in the background, but later reads in this process already see the
                // new value.
                prefs.edit().putString(key, value).apply();
            }
        }
    }

    public static String getAppKey() {
        return pref("salesiq_appkey");
    }

    /**
     * The portal's screen name, the first segment of the visitor API's paths.
     */
    public static String getScreenName() {
        String screenName = pref("screenname");
        // A missing screen name falls back to "portal", so paths are still built before the
        // configuration is stored.
        return screenName == null ? "portal" : screenName;
    }

    public static String getPortalId() {
        return getScreenName();
    }

    public static String getAppId() {
        return pref("appid");
    }

    public static String getServicePath() {
        return getScreenName();
    }

    /**
     * The visitor's anonymous id, given by the server when the app's chat configuration is
     * fetched; null before that.
     */
    public static String getVisitorId() {
        return pref("annonid");
    }

    /**
     * The visitor's id in a chat (the session's).
     */
    public static String getVisitorId(String chatId) {
        return getVisitorId();
    }

    public static void openLink(Context context, String url) {
        openLinkWithContext(context, url);
    }

    public static String getVisitorToken() {
        return getVisitorId();
    }

    public static String getAvuid() {
        return pref("avuid");
    }

    public static String getCvuid() {
        return pref("cvuid");
    }

    public static String getUvid() {
        return pref("uvid");
    }

    public static String getUserId() {
        return pref("loginuserid");
    }

    public static String getRequestKey() {
        String key = pref("rkey");
        // Without a stored rkey, the app key is used as the request key.
        return key == null ? getAppKey() : key;
    }

    /**
     * The chat socket's session id, given by the server when the socket connects.
     */
    public static String getSessionId() {
        String sid = pref("sid");
        // The stored "sid" preference wins. The JVM system property is read only when no
        // preference is stored, and resetSessionState clears only that property.
        return sid != null ? sid : System.getProperty("sid");
    }

    /**
     * The visitor's sender id in messages: "$" and the visitor's id.
     */
    public static String getSenderId() {
        return "$" + getVisitorId();
    }

    /**
     * The visitor's name; with orDefault, "Visitor" when none is known.
     */
    public static String getVisitorName(boolean orDefault) {
        String name = pref("livechatname");
        // With orDefault false, a missing name gives null. The "Visitor" default is used only when
        // the caller asks for it.
        return name == null && orDefault ? "Visitor" : name;
    }

    public static String getSenderName(boolean orDefault) {
        return getVisitorName(orDefault);
    }

    public static String getDisplayName(boolean orDefault) {
        return getVisitorName(orDefault);
    }

    public static String getPlatformName() {
        return "android";
    }

    /**
     * The connection settings the chat socket sends when it connects, as JSON.
     */
    public static String getConnectionConfig(boolean mobile) {
        // The table holds exactly two keys, mobile and appkey, and is turned into JSON by
        // CommonUtils.toJsonString.
        Hashtable config = new Hashtable();
        config.put("mobile", mobile);
        config.put("appkey", String.valueOf(getAppKey()));
        return CommonUtils.toJsonString(config);
    }

    /**
     * The app's chat configuration fetched from the server (company_name, departments, faq,
     * chat settings), or null before it is fetched.
     */
    public static Hashtable getAppConfig() {
        // The stored JSON is parsed again on every call. A missing preference, or JSON that is not
        // an object, gives null.
        Object config = CommonUtils.parseJsonValue(pref("appconfig"));
        return config instanceof Hashtable ? (Hashtable) config : null;
    }

    public static Hashtable getWidgetConfig() {
        return getAppConfig();
    }

    static Object config(String... path) {
        // This walks the configuration one key at a time: config("faq", "title") reads the "title"
        // entry of the "faq" table. A missing or non-table step gives null, and an empty path
        // returns the whole configuration.
        Object value = getAppConfig();
        for (String key : path) {
            if (!(value instanceof Hashtable)) {
                return null;
            }
            value = ((Hashtable) value).get(key);
        }
        return value;
    }

    static boolean configFlag(boolean fallback, String... path) {
        Object value = config(path);
        // Only an absent value uses the fallback. A present value goes through toBoolean, so "yes"
        // gives false even when the fallback is true.
        return value == null ? fallback : toBoolean(value);
    }

    public static Hashtable getTranslatorConfig() {
        Object value = config("translation");
        // This never returns null; a missing or non-table "translation" entry gives an empty
        // table.
        return value instanceof Hashtable ? (Hashtable) value : new Hashtable();
    }

    public static String getArticlesTitle() {
        Object title = config("faq", "title");
        // A missing title gives "FAQ"; a present title is turned into its string form.
        return title == null ? "FAQ" : asString(title);
    }

    public static String getConversationTitle() {
        Object title = config("conversation", "title");
        return title == null ? "Conversations" : asString(title);
    }

    public static String getPrivacyUrl() {
        return asString(config("gdpr", "privacy_url"));
    }

    public static String resolveUrl(String url) {
        if (url == null) {
            return null;
        }
        return url.startsWith("http://") || url.startsWith("https://") ? url : "https://" + url;
    }

    public static int getConsentType() {
        // A missing setting gives 0, because toLong(null) is 0.
        return toInteger(config("gdpr", "consent_type"));
    }

    public static int getConsentMode() {
        return toInteger(config("gdpr", "consent_mode"));
    }

    public static int getSearchMode() {
        return toInteger(config("faq", "search_mode"));
    }

    public static int getUserRole() {
        return toInteger(config("user_role"));
    }

    public static long getWaitingTimeout() {
        return toLong(config("chat", "waiting_timeout"));
    }

    public static long getWaitingDuration() {
        return getWaitingTimeout();
    }

    public static long getWaitTimeMs() {
        // The configured timeout is multiplied by 1000, so a value of 180 gives 180000 ms.
        return getWaitingTimeout() * 1000L;
    }

    public static long getConversationStartTime() {
        // The start time is kept as text in the preferences and parsed as a number; a missing
        // value gives 0.
        return toLong(pref("conversation_start_time"));
    }

    public static ArrayList getDepartments() {
        ArrayList departments = new ArrayList();
        Object list = config("departments");
        // Anything but a list gives an empty result. Entries that are not tables are skipped, and
        // each call builds new Department objects.
        if (list instanceof ArrayList) {
            for (Object item : (ArrayList) list) {
                if (item instanceof Hashtable) {
                    departments.add(new Department((Hashtable) item));
                }
            }
        }
        return departments;
    }

    public static String getDepartmentId() {
        // The default department wins. If none is marked default, the first department is used,
        // and with no departments the result is null. The configuration is parsed once per
        // getDepartments call, so up to twice here.
        for (Object department : getDepartments()) {
            if (((Department) department).isDefaultDepartment()) {
                return ((Department) department).id;
            }
        }
        ArrayList departments = getDepartments();
        return departments.isEmpty() ? null : ((Department) departments.get(0)).id;
    }

    // ---- what the session may do ----

    /**
     * The SDK is set up: the app's chat configuration has been fetched.
     */
    public static boolean isSessionActive() {
        // This is true once any table-shaped configuration is stored, whatever its contents.
        return getAppConfig() != null;
    }

    public static boolean isChatEnabled() {
        // Chat counts as enabled when the configuration or the key is missing.
        return configFlag(true, "chat", "enabled");
    }

    public static boolean isLiveChatEnabled() {
        return isChatEnabled();
    }

    public static boolean isConversationsEnabled() {
        return configFlag(true, "conversation", "enabled");
    }

    public static boolean isGdprEnabled() {
        return configFlag(false, "gdpr", "enabled");
    }

    public static boolean isProactiveEnabled() {
        return configFlag(false, "proactive", "enabled");
    }

    public static boolean isBotMode() {
        return configFlag(false, "bot", "enabled");
    }

    /**
     * An operator of some department is online.
     */
    public static boolean isAgentAvailable() {
        // With no departments, this returns false.
        for (Object department : getDepartments()) {
            if (((Department) department).isAvailable()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isChatClosed() {
        // The chat counts as closed only when no department is available and the bot flag is off.
        return !isAgentAvailable() && !isBotMode();
    }

    public static boolean isConnected() {
        return CommonUtils.isNetworkConnected();
    }

    public static boolean isSyncEnabled() {
        return isSessionActive();
    }

    public static boolean canSync() {
        return isConnected();
    }

    public static boolean isSyncPending() {
        SharedPreferences prefs = CommonUtils.getSessionPrefs();
        // An unset flag, or unavailable preferences, count as no pending sync.
        return prefs != null && prefs.getBoolean("syncpending", false);
    }

    public static boolean isPaused() {
        return false;
    }

    public static boolean canNotify() {
        SharedPreferences prefs = CommonUtils.getSessionPrefs();
        // Notifications are allowed by default: when the preferences are unavailable or
        // "enablepush" was never stored.
        return prefs == null || prefs.getBoolean("enablepush", true);
    }

    public static boolean isValidSession(ChatSession chat) {
        // Chat ids starting with "temp" or "trigger" are rejected, as is the "trigger_temp_chid"
        // id that hasTriggerChat looks up. A null chat or a null id is rejected as well.
        return chat != null && chat.chatId != null && !chat.chatId.startsWith("temp") && !chat.chatId.startsWith("trigger");
    }

    public static boolean isSessionValid(ChatSession chat) {
        return isValidSession(chat);
    }

    public static boolean isValidCategoryId(String categoryId) {
        // Null counts as valid, as does "abc_1-2". An empty id, or one with a space such as "a b",
        // does not match, because the pattern needs at least one allowed character.
        return categoryId == null || categoryId.matches("[A-Za-z0-9_-]+");
    }

    // ---- the visitor ----

    /**
     * Registers the signed-in user as the visitor (null: back to an anonymous visitor). Returns
     * whether the visitor stays the same, so that the session need not be reset.
     */
    public static boolean registerVisitor(String id) {
        // The earlier id is read before the new one is stored, so the comparison uses the earlier
        // value.
        String previous = pref("loginuserid");
        putPref("loginuserid", id);
        // Both null, or equal ids, give true. For example, an earlier "u1" and a new "u2" give
        // false, and an earlier null with a new "u1" also gives false.
        return previous == null ? id == null : previous.equals(id);
    }

    public static void setLoginUser(String id) {
        putPref("loginuser", id);
    }

    public static void clearPushStatus() {
        SharedPreferences prefs = CommonUtils.getSessionPrefs();
        if (prefs != null) {
            prefs.edit().remove("pushstatus").apply();
        }
    }

    public static void unregisterPush() {
        clearPushStatus();
    }

    /**
     * Forgets the state of the session kept in memory (not the stored chats).
     */
    public static void resetSessionState() {
        // Only the JVM property is cleared; a stored "sid" preference stays and is still returned
        // by getSessionId.
        System.clearProperty("sid");
    }

    public static void resetChatState() {
        resetSessionState();
    }

    /**
     * The pre-chat form has been used: the next chat gets the server's form anew.
     */
    public static void resetFormSession() {
        // The session is cleared before the fetch starts, so a screen never reuses the old form
        // while the new one loads.
        ChatState.session = null;
        if (isSessionActive()) {
            // The fetcher thread receives the visitor and session ids as they are at this moment.
            // Without a stored configuration, no fetch runs.
            new app.chat4.VisitorFormFetcher(getVisitorId(), getSessionId()).start();
        }
    }

    // ---- senders and ids ----

    public static boolean isVisitorSender(String sender) {
        return sender != null && sender.startsWith("$");
    }

    public static boolean isBotSender(String sender) {
        // Bot ids start with "b-"; any non-null id without the "$" mark, bot ids included, counts
        // as support in isSupportSender.
        return sender != null && sender.startsWith("b-");
    }

    public static boolean isSupportSender(String sender) {
        return sender != null && !isVisitorSender(sender);
    }

    /**
     * The sender id without its "$" (visitor) or "b-" (bot) mark.
     */
    public static String normalizeSender(Object value) {
        // "$v1" gives "v1", "b-42" gives "42", another id is returned as it is, and null gives "".
        String sender = asString(value);
        if (sender == null) {
            return "";
        }
        if (sender.startsWith("$")) {
            return sender.substring(1);
        }
        return sender.startsWith("b-") ? sender.substring(2) : sender;
    }

    public static String toChatId(String chid) {
        // Only surrounding whitespace is removed; null stays null.
        return chid == null ? null : chid.trim();
    }

    public static String resolveChatId(String chid) {
        return toChatId(chid);
    }

    public static String normalizeId(String id) {
        return toChatId(id);
    }

    public static String trimId(String id) {
        return toChatId(id);
    }

    public static String encodeChatId(String text) {
        // Uri.encode percent-encodes characters that are unsafe in a URL: "a b" becomes "a%20b".
        return Uri.encode(text);
    }

    public static String newMessageId() {
        // The id is the current millisecond clock, so two calls in the same millisecond give the
        // same id.
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getChatId() {
        ChatSession chat = getCurrentChat();
        return chat == null ? null : chat.chatId;
    }

    public static String getCurrentId() {
        return getChatId();
    }

    // ---- chats and messages of the local database ----

    public static ChatSession getChat(String chatId) {
        // A null id returns null without querying the database.
        return chatId == null ? null : ChatDatabase.getChat(chatId);
    }

    public static ChatSession getSession(String chatId) {
        return getChat(chatId);
    }

    public static ChatSession getConversation(String chatId) {
        return getChat(chatId);
    }

    public static ChatSession getChatSession(String chatId) {
        return getChat(chatId);
    }

    public static ChatSession findSession(String chatId) {
        return getChat(chatId);
    }

    public static ChatSession findChatSession(String chatId) {
        return getChat(chatId);
    }

    public static ChatSession findChat(String chatId) {
        return getChat(chatId);
    }

    public static ChatSession getConversationByConvId(String convId) {
        // This is a linear scan over all stored chats; a null convId never matches and gives null.
        for (ChatSession chat : ChatDatabase.getChats()) {
            if (convId != null && convId.equals(chat.convId)) {
                return chat;
            }
        }
        return null;
    }

    public static ChatSession findChatByConversation(String convId) {
        return getConversationByConvId(convId);
    }

    /**
     * The chat that is going on: open (2), waiting (1), in queue (6) or proactive (7), the latest
     * first.
     */
    public static ChatSession getCurrentChat() {
        // The first chat in ChatDatabase.getChats order with one of these four statuses wins.
        // Which chat counts as latest depends on that order.
        for (ChatSession chat : ChatDatabase.getChats()) {
            if (chat.status == 1 || chat.status == 2 || chat.status == 6 || chat.status == 7) {
                return chat;
            }
        }
        return null;
    }

    public static ChatSession getCurrentSession() {
        return getCurrentChat();
    }

    public static boolean isChatActive() {
        return getCurrentChat() != null;
    }

    /** Chats are on (the chat settings'), so the home offers a new one beside its conversations. */
    public static boolean hasActiveChats() {
        return isChatEnabled();
    }

    public static boolean hasPendingChat() {
        return isChatActive();
    }

    public static boolean hasTriggerChat() {
        // Looks up the fixed id "trigger_temp_chid"; only its presence matters here.
        return getChat("trigger_temp_chid") != null;
    }

    public static boolean hasPendingProactiveChat() {
        // Only whether a proactive chat id is stored matters, not its value.
        return pref("proactive_chid") != null;
    }

    public static boolean isProactiveChatSet() {
        return hasPendingProactiveChat();
    }

    public static boolean shouldKeepTempChat() {
        return false;
    }

    /**
     * The chats for the conversation list, the latest changed first; with filter, those whose
     * question or attender holds it.
     */
    public static ArrayList getConversationItems(String filter) {
        ArrayList items = new ArrayList();
        for (ChatSession chat : ChatDatabase.getChats()) {
            // The match is case-sensitive. A null filter keeps every chat. An empty filter keeps
            // only chats with a non-null question or attender name, because every string contains
            // "".
            if (filter == null || (chat.question != null && chat.question.contains(filter)) || (chat.attenderName != null && chat.attenderName.contains(filter))) {
                items.add(chat);
            }
        }
        return items;
    }

    public static ArrayList buildUpdate(String filter) {
        return getConversationItems(filter);
    }

    /**
     * The chat's news has been seen (its screen shows it): its typing row goes.
     */
    public static void removeChat(String chatId) {
        clearChat(chatId);
    }

    public static void removeChatData(String chatId) {
        removeChat(chatId);
    }

    /**
     * Takes away the chat's typing row (see saveMessage).
     */
    public static void clearChat(String chatId) {
        // The id "typing_" + chatId matches the id saveMessage writes, so this removes exactly the
        // typing row of that chat.
        ChatDatabase.delete(null, database.ChatContract.CONTENT_URI, "MSGID=?", new String[]{"typing_" + chatId});
    }

    public static ChatMessage2 findMessage(String msgId) {
        // Only the first matching row is used, and the cursor is closed in finally even when
        // building the message throws.
        Cursor cursor = ChatDatabase.INSTANCE.getReadableDatabase().query("SIQ_MESSAGES", null, "MSGID=?", new String[]{msgId}, null, null, null);
        try {
            return cursor.moveToFirst() ? new ChatMessage2(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * The latest message of the conversation, or null.
     */
    public static ChatMessage2 getLastMessage(String convId) {
        // Rows are sorted by sender time, then by _id, and limited to one row. With equal times,
        // the row inserted last wins.
        Cursor cursor = ChatDatabase.INSTANCE.getReadableDatabase().query("SIQ_MESSAGES", null, "CONVID=?", new String[]{String.valueOf(convId)}, null, null, "STIME DESC, _id DESC", "1");
        try {
            return cursor.moveToFirst() ? new ChatMessage2(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * A message with the same sender time is already stored for the chat.
     */
    public static boolean isDuplicateTime(String chatId, long time) {
        // Only the _id column is read, since just the count matters; the sender time must match to
        // the millisecond.
        Cursor cursor = ChatDatabase.INSTANCE.getReadableDatabase().query("SIQ_MESSAGES", new String[]{"_id"}, "CHATID=? AND STIME=?", new String[]{String.valueOf(chatId), String.valueOf(time)}, null, null, null);
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Shows that the bot is typing its next card: a typing row (type 23) of the chat until
     * clearChat takes it away.
     */
    public static void saveMessage(String title, String chatId, long time, String sender, String senderName, app.message.ChatCard card, boolean isBot) {
        ChatSession chat = getChat(chatId);
        // The conversation id comes from the stored chat, or is null when the chat is not stored.
        // The same time fills both time fields of the row.
        ChatDatabase.insertMessage(null, new ChatMessage2(chat == null ? null : chat.convId, chatId, sender, senderName, "typing_" + chatId, time, time, 23, null, 2, isBot, null, null, null));
    }

    /**
     * The end time of the chat's end timer (ms), 0 when none runs.
     */
    public static long getEndChatTimer(String chatId) {
        ChatSession chat = getChat(chatId);
        // An unknown chat gives 0, the same as a chat with no timer.
        return chat == null ? 0L : chat.timerEndTime;
    }

    /**
     * Keeps the chat's title, draft and department (card: the form card the answer came from).
     */
    public static void updateChatInfo(String title, String chatId, long time, String draft, String department, app.message.ChatCard card, boolean offline) {
        ChatSession chat = getChat(chatId);
        // An unknown chat is created with a random UUID and status 5 when offline, else 1. Status
        // 1 counts as waiting in getCurrentChat, so a new chat created online becomes the current
        // chat.
        if (chat == null) {
            chat = new ChatSession(UUID.randomUUID().toString(), chatId, getVisitorId(), time, offline ? 5 : 1);
        }
        chat.title = title;
        chat.draft = draft;
        chat.departmentName = department;
        // The last-modified time moves to this time, which affects order wherever chats are sorted
        // by latest change.
        chat.lastModifiedTime = time;
        ChatDatabase.INSTANCE.saveConversation(null, chat, true);
    }

    public static void refreshConversations() {
        Context context = CommonUtils.getContext();
        if (context != null) {
            // Listeners on the local broadcast "receivelivechat" get the message
            // "refreshchatlist". Without an app context, nothing is sent.
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("receivelivechat").putExtra("message", "refreshchatlist"));
        }
    }

    public static void refreshState() {
        refreshConversations();
    }

    public static void sync() {
        refreshConversations();
    }

    public static void onContextCompleted() {
        refreshConversations();
    }

    /**
     * Opens the live chat from the activity in front (the side menu's chat row, a chat notice).
     */
    public static void refreshActivity(Activity activity) {
        // This only opens the chat screens; nothing is refreshed first.
        openChat(activity);
    }

    // ---- articles ----

    public static ArrayList getArticles(String categoryId) {
        return ChatDatabase.getArticles(categoryId);
    }

    public static ArrayList getArticlesByCategory(String categoryId) {
        return getArticles(categoryId);
    }

    public static Article getArticle(String articleId) {
        return articleId == null ? null : ChatDatabase.getArticle(articleId);
    }

    public static Article findArticle(String articleId) {
        return getArticle(articleId);
    }

    /**
     * The article categories: rows with "id", "name" and "count", from the stored articles.
     */
    public static ArrayList getCategories() {
        // The table finds a category's row by id, and the list keeps rows in the order categories
        // first appear. Articles in c1, c2, c1 give c1 with count 2, then c2 with count 1.
        Hashtable<String, Hashtable> categories = new Hashtable<>();
        ArrayList rows = new ArrayList();
        for (Object item : getArticles(null)) {
            Article article = (Article) item;
            // Articles without a category are skipped and counted nowhere.
            if (article.categoryId == null) {
                continue;
            }
            Hashtable row = categories.get(article.categoryId);
            if (row == null) {
                row = new Hashtable();
                row.put("id", article.categoryId);
                row.put("name", article.categoryName == null ? "" : article.categoryName);
                row.put("count", 0);
                categories.put(article.categoryId, row);
                rows.add(row);
            }
            // A new row starts at 0 and is then raised to 1 here, so every listed category has a
            // count of at least 1.
            row.put("count", toInteger(row.get("count")) + 1);
        }
        return rows;
    }

    /**
     * The help articles' categories, as the categories screen lists them: one row per category
     * of the stored articles, with its name and how many articles it holds, in the order first
     * met.
     */
    public static ArrayList getRecentArticles() {
        // The LinkedHashMap keeps categories in the order first met. Each value holds the name and
        // the count.
        java.util.LinkedHashMap<String, Object[]> categories = new java.util.LinkedHashMap<>();
        for (Object item : getArticles(null)) {
            Article article = (Article) item;
            if (article.categoryId == null) {
                continue;
            }
            Object[] row = categories.get(article.categoryId);
            if (row == null) {
                // Unlike getCategories, a missing category name falls back to the category id, not
                // "".
                row = new Object[]{article.categoryName != null ? article.categoryName : article.categoryId, 0};
                categories.put(article.categoryId, row);
            }
            row[1] = (Integer) row[1] + 1;
        }
        ArrayList rows = new ArrayList();
        for (java.util.Map.Entry<String, Object[]> entry : categories.entrySet()) {
            rows.add(new app.chat.model.ArticleDepartment(entry.getKey(), (String) entry.getValue()[0], (Integer) entry.getValue()[1]));
        }
        return rows;
    }

    /**
     * Up to ten recently viewed articles, the latest first.
     */
    public static ArrayList getRecentlyViewedArticles() {
        ArrayList articles = new ArrayList();
        Object ids = CommonUtils.parseJsonValue(pref("articles_recently_view"));
        if (ids instanceof ArrayList) {
            ArrayList list = (ArrayList) ids;
            // markArticleViewed appends ids, so the stored list runs oldest first and walking it
            // backwards gives the latest first. Articles no longer stored are skipped and do not
            // count toward the ten.
            for (int i = list.size() - 1; i >= 0 && articles.size() < 10; i--) {
                Article article = getArticle(asString(list.get(i)));
                if (article != null) {
                    articles.add(article);
                }
            }
        }
        return articles;
    }

    /**
     * Puts the article last in the recently viewed list.
     */
    public static void markArticleViewed(String articleId) {
        Object ids = CommonUtils.parseJsonValue(pref("articles_recently_view"));
        ArrayList list = ids instanceof ArrayList ? (ArrayList) ids : new ArrayList();
        // Removing the id first and then appending it moves a viewed article to the end instead of
        // listing it twice. For example, ["a", "b"] viewing "a" gives ["b", "a"].
        list.remove(articleId);
        list.add(articleId);
        putPref("articles_recently_view", CommonUtils.toJsonString(list));
    }

    // ---- requests ----

    /**
     * The headers every request to the chat server carries.
     */
    public static void applyHeaders(HttpURLConnection connection) {
        // The channel, device info and platform headers are set on every request. The app key and
        // visitor headers below are set only when those values are stored.
        connection.setRequestProperty("X-SIQ-Channel", "android");
        connection.setRequestProperty("X-Pex-Agent", CommonUtils.getDeviceInfoJson());
        connection.setRequestProperty("X-Mobilisten-Platform", getPlatformName());
        if (getAppKey() != null) {
            connection.setRequestProperty("X-SIQ-Appkey", getAppKey());
        }
        if (getVisitorId() != null) {
            connection.setRequestProperty("X-SIQ-Visitor", getVisitorId());
        }
    }

    public static void setCommonHeaders(HttpURLConnection connection) {
        applyHeaders(connection);
    }

    public static void applyDefaultHeaders(HttpURLConnection connection) {
        applyHeaders(connection);
    }

    // ---- texts ----

    public static String decodeText(String text) {
        // HTML tags are stripped and entities decoded: "a &amp; b" gives "a & b". Null stays null.
        return text == null ? null : Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    public static String unescapeText(String text) {
        return decodeText(text);
    }

    public static String unescape(String text) {
        return decodeText(text);
    }

    public static String toDisplayText(String text) {
        // Unlike decodeText, null becomes "", so display code never receives null.
        return text == null ? "" : decodeText(text);
    }

    public static String toPlaintext(String text) {
        return toDisplayText(text);
    }

    public static String prepareDisplayText(String text) {
        return toDisplayText(text);
    }

    public static String processMessageText(String text) {
        // Only trims; HTML in the text is not decoded here.
        return text == null ? "" : text.trim();
    }

    public static String formatTitle(String title) {
        return toDisplayText(title);
    }

    public static String resolveTitle(String title) {
        // A null title falls back to the configured conversation title, or "Conversations" when
        // none is configured.
        return title == null ? getConversationTitle() : title;
    }

    public static String getLocalizedName(String name) {
        return name;
    }

    public static String getSessionMessage(Context context, Object session) {
        // The session argument is not read; the no-internet text is returned every time.
        return context.getString(com.criyagen.R.string.livechat_common_nointernet);
    }

    /**
     * A size in bytes as text: "512 B", "1.5 KB", "2.0 MB".
     */
    public static String formatFileSize(String bytes) {
        // Text that is not a number gives 0 and so "0 B". For example, 1023 gives "1023 B", 1536
        // gives "1.5 KB" and 2097152 gives "2.0 MB". Locale.US keeps a dot as the decimal mark.
        long size = toLong(bytes);
        if (size < 1024) {
            return size + " B";
        }
        if (size < 1024 * 1024) {
            return String.format(java.util.Locale.US, "%.1f KB", size / 1024f);
        }
        return String.format(java.util.Locale.US, "%.1f MB", size / (1024f * 1024f));
    }

    /**
     * The media file's length as m:ss.
     */
    public static String getMediaDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            long ms = toLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            // Minutes are not capped at 59, so 125000 ms gives "2:05" and 3725000 ms gives
            // "62:05".
            return String.format(java.util.Locale.US, "%d:%02d", ms / 60000, (ms / 1000) % 60);
        } catch (Exception e) {
            // A file that cannot be read, or that has no duration, gives "0:00" (a missing
            // duration parses to 0).
            return "0:00";
        } finally {
            // Release runs even after a failure, and its own errors are ignored so they cannot
            // replace the returned text.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    // ---- times ----

    /**
     * A day offset such as "+3" or "-1" ("today" or empty is 0).
     */
    public static int parseDayOffset(String value) {
        // "today" in any case, empty text and null all give 0.
        if (value == null || value.trim().isEmpty() || "today".equalsIgnoreCase(value.trim())) {
            return 0;
        }
        // "+3" gives 3 and "-1" gives -1; "+2.5" gives 2, because the parsing goes through toLong.
        return toInteger(value.trim().replace("+", ""));
    }

    public static int parseTimeInt(String value) {
        return toInteger(value);
    }

    public static long parseTimeLong(String value) {
        return toLong(value);
    }

    /**
     * A duration in seconds as milliseconds.
     */
    public static long convertDuration(long seconds) {
        // 90 seconds gives 90000 ms.
        return seconds * 1000L;
    }

    /**
     * The whole seconds left of a timer of durationMs started at startMs.
     */
    public static int getRemainingSeconds(long startMs, long durationMs) {
        // With start 10000, duration 5000 and now 12500, 2500 ms are left, giving 2 whole seconds.
        long left = startMs + durationMs - System.currentTimeMillis();
        // A timer already past its end gives 0, never a negative number.
        return (int) Math.max(0L, left / 1000L);
    }

    /**
     * "hh:mm" or "mm:ss" as seconds.
     */
    public static int getTimerSeconds(String value) {
        if (value == null) {
            return 0;
        }
        String[] parts = value.split(":");
        int seconds = 0;
        for (String part : parts) {
            // Each part shifts the running total by 60, so "01:30" gives 90 and "1:02:03" gives
            // 3723. A part that is not a number counts as 0.
            seconds = seconds * 60 + parseInt(part.trim());
        }
        return seconds;
    }

    // ---- views ----

    public static void hideKeyboard(View view) {
        // Hiding needs the view's window token, so the view must be attached to a window.
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // toggleSoftInput flips the keyboard's state, so a keyboard that is already shown may
            // be hidden.
            manager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    public static void hideLayout(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Dims the view while it is pressed.
     */
    public static void applyTouchFeedback(View view) {
        // This replaces any touch listener already set on the view.
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setAlpha(0.6f);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.setAlpha(1f);
            }
            // Returning false leaves the event unconsumed, so the view's click handling still
            // runs.
            return false;
        });
    }

    public static void applyClickEffect(View view) {
        applyTouchFeedback(view);
    }

    public static Drawable getTintedDrawable(Context context, int drawableRes, int color) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            // mutate gives this drawable its own state, so the color filter does not tint other
            // users of the same cached resource.
            drawable = drawable.mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        return drawable;
    }

    public static Drawable getVectorDrawable(Context context, int drawableRes, int color) {
        return getTintedDrawable(context, drawableRes, color);
    }

    public static Drawable getTintedIcon(Context context, int drawableRes, int color) {
        return getTintedDrawable(context, drawableRes, color);
    }

    // ---- opening things ----

    /**
     * Opens the chat screens: the current chat if one goes on, else the SDK's home.
     */
    public static void openChat(Activity activity) {
        // Without an activity, the app context from CommonUtils is used.
        Context context = activity != null ? activity : CommonUtils.getContext();
        ChatSession chat = getCurrentChat();
        Intent intent = new Intent();
        if (chat != null) {
            // The activity is named by a string, so the compiler does not check it. The extra keys
            // "chid" and "convID" must match what that activity reads.
            intent.setClassName(context, "com.zoho.livechat.android.ui.activities.ChatActivity");
            intent.putExtra("chid", chat.chatId);
            intent.putExtra("convID", chat.convId);
        } else {
            intent.setClassName(context, "com.zoho.livechat.android.ui.activities.SalesIQActivity");
        }
        if (activity == null) {
            // Starting an activity from a context that is not an Activity requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the given chat.
     */
    public static void openChat(Context context, ChatSession chat) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.zoho.livechat.android.ui.activities.ChatActivity");
        // The chat is dereferenced, so it must not be null.
        intent.putExtra("chid", chat.chatId);
        intent.putExtra("convID", chat.convId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openLinkWithContext(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(resolveUrl(url)));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            logError(e);
        }
    }

    public static void openLink(String url) {
        // The app context is not an Activity, so the link opens in a new task.
        openLinkWithContext(CommonUtils.getContext(), url);
    }

    public static void openUrl(String url) {
        openLink(url);
    }
}
