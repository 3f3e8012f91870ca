package app.chat2;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Hashtable;

import forms.ChatFormData;
import app.message.ChatMessage;

/**
 * Process-wide chat state kept in static fields. It lives as long as the process and is shared by
 * every thread.
 */
public abstract class ChatState {

    public static boolean enabled;

    public static ChatMessage config = null;

    public static boolean offline = false;

    public static boolean restored = false;

    public static boolean connected = false;
    public static boolean ready = false;

    public static boolean loggedIn;
    /** A chat is going on, so ending it marks the launcher as closing. */
    public static boolean isActive;

    /** The chat screen on show (its name, "chat" or "conversation"), or null. */
    public static final class Screen {
        public final Object name;

        public Screen(Object name) {
            this.name = name;
        }
    }

    public static Screen currentScreen;

    public static String token = null;

    public static Boolean lastState = null;

    public static boolean syncing;

    public static ChatFormData session;

    /**
     * pendingEvents can be reassigned, while queuedEvents is a fixed instance.
     */
    public static ArrayList pendingEvents = new ArrayList();
    public static final ArrayList queuedEvents = new ArrayList();

    public static final ArrayList listeners = new ArrayList();

    public static String appId = null;

    public static boolean paused = false;

    public static Uri pendingUri = null;

    public static boolean muted = false;

    public final static boolean debug = true;

    public static final Hashtable pendingRequests = new Hashtable();
    /** The department each chat's transfer waits to move to (its accept bar's), by chat id. */
    public static final Hashtable transferDepartments = new Hashtable();
    /**
     * Records the category ids that have been fetched, with "all" for the unfiltered fetch. Every
     * fetch adds an entry again, so duplicates build up.
     */
    public final static ArrayList visitedCategories = new ArrayList();

    public final static Hashtable responseCache = new Hashtable();
}
