package app.chat2;

import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The live-chat SDK's helpers, written from their callers (the shrinker left callers only): value
 * conversions for the server's JSON tables, logging, the session's stored ids, and the lookups of
 * chats, messages and articles in the SDK's local database.
 */
public final class ChatUtils {

    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 8, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    private ChatUtils() {
    }

    // ---- logging ----

    public static void log(String message) {
        Log.d("LiveChat", String.valueOf(message));
    }

    public static void logDebug(String message) {
        log(message);
    }

    public static void logMessage(String message) {
        log(message);
    }

    public static void logError(Throwable throwable) {
        Log.e("LiveChat", String.valueOf(throwable), throwable);
    }

    public static void logException(Throwable throwable) {
        logError(throwable);
    }

    // ---- values of the server's JSON tables ----

    public static String asString(Object value) {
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
        return value == null ? "" : String.valueOf(value);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static Long toLong(Object value) {
        if (value == null) {
            return 0L;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return (long) Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static Long asLong(Object value) {
        return toLong(value);
    }

    public static long parseMillis(String value) {
        return toLong(value);
    }

    public static Integer toInteger(Object value) {
        return toLong(value).intValue();
    }

    public static Integer getIntegerValue(Object value) {
        return toInteger(value);
    }

    public static int getIntValue(Object value) {
        return toInteger(value);
    }

    public static int parseInt(String value) {
        return toInteger(value);
    }

    public static boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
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
}
