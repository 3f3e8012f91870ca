package views;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Two shared helpers the shrinker kept under one name: looking up a child view of an inflated
 * layout by id (null when the layout has no such child), and building a LiveData whose value a
 * suspend block emits on the given dispatcher.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** The first child of root, at any depth, with the given id; null if there is none. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    public static <T extends View> T find(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findById(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findChild(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findChildById(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findChildView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findView(int id, View root) {
        return findChildViewById(id, root);
    }

    /** A LiveData that runs block on context while observed and holds what it emits. */
    public static LiveData liveData(CoroutineContext context, Function2 block) {
        return androidx.lifecycle.CoroutineLiveDataKt.liveData(context, 5000L, block);
    }

    /**
     * The same for a Kotlin caller whose block is a class of type suspend (LiveDataScope) -> Unit:
     * such a class is a Function2 of the scope and the continuation once compiled.
     */
    public static LiveData liveData(CoroutineContext context, Object block) {
        return liveData(context, (Function2) block);
    }

    public static LiveData launch(CoroutineContext context, Function2 block) {
        return liveData(context, block);
    }

    /** The same for a Kotlin caller whose block is a class of type suspend (LiveDataScope) -> Unit. */
    public static LiveData launch(CoroutineContext context, Object block) {
        return liveData(context, (Function2) block);
    }

    public static LiveData buildLiveData(CoroutineContext context, Function2 block) {
        return liveData(context, block);
    }

    public static LiveData createLiveData(CoroutineContext context, Function2 block) {
        return liveData(context, block);
    }

    public static LiveData launchLiveData(CoroutineContext context, Function2 block) {
        return liveData(context, block);
    }

    // ---- the live chat's look-ups ----

    /** The chat's departments; with onlineOnly, just those with an operator online. */
    public static java.util.ArrayList getDepartments(boolean onlineOnly) {
        java.util.ArrayList departments = new java.util.ArrayList();
        for (Object item : app.chat2.ChatUtils.getDepartments()) {
            if (!onlineOnly || ((app.message.Department) item).isAvailable()) {
                departments.add(item);
            }
        }
        return departments;
    }

    /** The title of the app page the visitor is on, as the chat reports it. */
    public static String getPageTitle(android.app.Activity page) {
        return page == null || page.getTitle() == null ? null : page.getTitle().toString();
    }

    /**
     * The chats waiting for an operator: with queued, those in the queue (status 5); otherwise
     * those still waiting to be picked up (status 1).
     */
    public static java.util.ArrayList getQueuedChats(boolean queued) {
        java.util.ArrayList chats = new java.util.ArrayList();
        for (app.message.ChatSession chat : database.ChatDatabase.getChats()) {
            if (chat.status == (queued ? 5 : 1)) {
                chats.add(chat);
            }
        }
        return chats;
    }
}
