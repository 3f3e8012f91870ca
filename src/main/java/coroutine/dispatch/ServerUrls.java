package coroutine.dispatch;

import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Hashtable;

import app.chat2.ChatUtils;
import app.util.CommonUtils;

/**
 * The live-chat server's addresses, and the visitor details and triggers it sends back. The
 * address is a setting: the system property "chat.base.url", else the app server's
 * "api.base.url" (the start command and the tests point both at this machine).
 */
public final class ServerUrls {

    /**
     * Set once the app's chat configuration has been fetched; cleared when the session ends.
     */
    public static boolean fetched = false;

    private ServerUrls() {
    }

    public static String getBaseUrl() {
        String url = System.getProperty("chat.base.url", System.getProperty("api.base.url", "http://127.0.0.1:8080"));
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public static String getServerUrl() {
        return getBaseUrl();
    }

    public static String getHost() {
        Uri uri = Uri.parse(getBaseUrl());
        return uri.getPort() == -1 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
    }

    /**
     * The article search: the articles whose title or content holds query.
     */
    public static String getSearchUrl(String query) {
        return getBaseUrl() + String.format("/visitor/v2/%1$s/articles/search", ChatUtils.getScreenName()) + "?app_id=" + ChatUtils.getAppId() + "&query=" + Uri.encode(query);
    }

    /**
     * The photo of an operator or bot; withTime adds the current time so that a changed photo is
     * loaded again.
     */
    public static String buildUrl(String userId, boolean withTime) {
        return getBaseUrl() + String.format("/visitor/v2/%1$s/operators/%2$s/photo", ChatUtils.getScreenName(), userId) + (withTime ? "?t=" + System.currentTimeMillis() : "");
    }

    /**
     * Keeps the visitor details the server sent (name, email, phone, visitor id) in the session
     * preferences.
     */
    public static void updateVisitorInfo(Hashtable data) {
        SharedPreferences prefs = CommonUtils.getSessionPrefs();
        if (prefs == null || data == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        putIfPresent(editor, data, "name", "livechatname");
        putIfPresent(editor, data, "email", "livechatemail");
        putIfPresent(editor, data, "phone", "livechatphone");
        putIfPresent(editor, data, "uvid", "uvid");
        putIfPresent(editor, data, "lsid", "lsid");
        editor.apply();
    }

    private static void putIfPresent(SharedPreferences.Editor editor, Hashtable data, String key, String prefKey) {
        if (data.get(key) != null) {
            editor.putString(prefKey, ChatUtils.asString(data.get(key)));
        }
    }

    public static void updateToken(String token) {
        SharedPreferences prefs = CommonUtils.getSessionPrefs();
        if (prefs != null) {
            prefs.edit().putString("livechatname", token).apply();
        }
    }

    /**
     * Keeps the proactive triggers the server sent, for the trigger notice.
     */
    public static void handleTriggers(Hashtable data) {
        SharedPreferences prefs = CommonUtils.getSessionPrefs();
        if (prefs != null && data.get("triggers") != null) {
            prefs.edit().putString("triggers", CommonUtils.toJsonString(data.get("triggers"))).apply();
        }
    }

    public static boolean isTriggerPending() {
        SharedPreferences prefs = CommonUtils.getSessionPrefs();
        return prefs != null && prefs.contains("triggers");
    }

    /**
     * Forgets the trigger that has run, so that it does not run again.
     */
    public static void handleExecutedTrigger(String triggerId) {
        SharedPreferences prefs = CommonUtils.getSessionPrefs();
        if (prefs != null) {
            prefs.edit().putString("lasttriggerid", triggerId).remove("triggers").apply();
        }
    }
}
