package app.util2;

import java.util.Hashtable;

import app.chat2.ChatUtils;
import app.util.CommonUtils;

/**
 * Reads the chat server's error answers, {"error":{"code":n,"message":...}}.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** The error's code, or -1 when the answer carries none. */
    public static int getErrorCode(String response) {
        Object parsed = CommonUtils.parseJsonValue(response);
        if (parsed instanceof Hashtable && ((Hashtable) parsed).get("error") instanceof Hashtable) {
            Object code = ((Hashtable) ((Hashtable) parsed).get("error")).get("code");
            return code == null ? -1 : ChatUtils.toInteger(code);
        }
        return -1;
    }
}
