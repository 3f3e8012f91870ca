package com.bumptech.glide;

import android.content.Context;

import app.chat2.ChatUtils;
import app.message.MessageMeta;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * The live chat's info rows: the text an info message shows, from its meta (the operator it
 * names and what happened: joined, transferred, left, ended).
 */
public final class c_2 {

    private c_2() {
    }

    public static String v(Context context, MessageMeta meta) {
        if (meta.content != null) {
            return meta.content;
        }
        String name = meta.operationUser != null ? ChatUtils.asString(meta.operationUser.get("dname")) : null;
        String who = name != null ? name : "The operator";
        if (meta.mode == null) {
            return null;
        }
        switch (meta.mode.toUpperCase()) {
            case "JOIN_SUPPORT":
            case "PICKUP":
                return who + " joined the chat";
            case "TRANSFER":
            case "FORWARD_SUPPORT":
                return "The chat was transferred to " + who;
            case "LEAVE_SUPPORT":
                return who + " left the chat";
            case "END_SUPPORT":
                return "The chat has ended";
            default:
                return meta.mode;
        }
    }

    /** The data transport's log tag for a part of it: "TRuntime." and the part's name. */
    public static String z(String tag) {
        return "TRuntime.".concat(tag);
    }

    /**
     * Hands an element that no receiver took back to the channel's onUndeliveredElement. A failure
     * there goes to the context's exception handler, not to the caller.
     */
    public static void c(Function1 onUndeliveredElement, Object element, CoroutineContext context) {
        try {
            onUndeliveredElement.invoke(element);
        } catch (Throwable e) {
            CoroutineExceptionHandlerKt.handleCoroutineException(context,
                    new RuntimeException("Exception in undelivered element handler for " + element, e));
        }
    }
}
