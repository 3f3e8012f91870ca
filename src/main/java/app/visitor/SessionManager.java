/*
 * Ends or resets the visitor's chat session, and logs a visitor id in or out, all through static
 * state. endSession and resetSession run only while operation holds a launcher bubble. Each clears
 * in-memory chat state, deletes local chat tables, rewrites the session preferences through
 * restorePreferences, shuts down the push client and its socket, starts background tasks and
 * finally calls g on the bubble. Failures inside them are logged, not thrown. validateAndSetId
 * checks an id before registering it, and logout falls back to resetSession.
 */
package app.visitor;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.emoji2.text.p_2;

import app.chat2.ChatState;
import app.chat2.ChatUtils;
import app.chat5.ContextProvider;
import database.ChatContract;
import database.ChatDatabase;
import database.ChatTable;
import database.EventTable;
import database.MessageTable;
import database.VisitorTable;
import app.errors.IdValidationException;
import app.livechat.tasks.PexManager;
import app.pex.PexClient;
import app.session.ChatSessionHolder;
import app.tasks.ContextTask;
import app.tasks.WorkerThread;
import app.util.CommonUtils;

import coroutine.dispatch.ServerUrls;

import websocket.SocketConnection;

import com.zoho.livechat.android.operation.LauncherBubble;

import java.util.regex.Pattern;

public abstract class SessionManager
{
    /**
     * Both session methods return at once while this is null, and restorePreferences posts to it
     * only when it is set.
     */
    public static LauncherBubble operation;
    /**
     * The same hold on the app, under the name the article and chat screens use.
     */
    public static LauncherBubble instance;

    /**
     * Full sign-out. Besides what resetSession does, it deletes the visitor and event tables,
     * clears ServerUrls.fetched, and keeps neither cvuid nor the launcher settings in the
     * preferences.
     */
    public static void endSession(final Context context)
    {
        if (operation != null)
        {
            try
            {
                ChatState.lastState = null;
                ChatState.token = null;
                ChatUtils.resetSessionState();
                ChatState.syncing = false;
                ChatState.loggedIn = false;
                ServerUrls.fetched = false;
                // A null selection and null arguments delete every row of each table.
                ChatDatabase.delete(context.getContentResolver(), ChatTable.CONTENT_URI, null, null);
                ChatDatabase.delete(context.getContentResolver(), ChatContract.CONTENT_URI, null, null);
                ChatDatabase.delete(context.getContentResolver(), MessageTable.CONTENT_URI, null, null);
                ChatDatabase.delete(context.getContentResolver(), VisitorTable.CONTENT_URI, null, null);
                ChatDatabase.delete(context.getContentResolver(), EventTable.CONTENT_URI, null, null);
                SharedPreferences sharedPrefs = context.getSharedPreferences("siq_session", Context.MODE_PRIVATE);
                if(sharedPrefs != null)
                {
                    // Passing false, false keeps the app and access keys and the push entries, but
                    // drops cvuid and all launcher settings.
                    restorePreferences(sharedPrefs, false, false);
                    if(ChatUtils.isConnected())
                    {
                        // WorkerThread(1) starts only when ChatUtils reports a connection.
                        Thread thread = new WorkerThread(1);
                        thread.start();
                    }
                    // PexManager.stop() runs first. The socket is then disconnected only when both
                    // a client and its connection exist, with state set to 2 beforehand.
                    PexManager.stop();
                    // This inner try keeps a socket failure from skipping the id, property and
                    // task clean-up that follows.
                    try
                    {
                        PexClient client = PexManager.client;
                        if (client != null)
                        {
                            PexManager.state = 2;
                            SocketConnection sc = client.connection;
                            if (sc != null)
                            {
                                sc.disconnect();
                            }
                        }
                    }
                    catch (Exception ex)
                    {
                        ChatUtils.logException(ex);
                    }
                    PexManager.annonId = null;
                    PexManager.insId = null;
                    // These four system properties are cleared for the whole process, not just for
                    // this session object.
                    System.clearProperty("sid");
                    System.clearProperty("xa");
                    System.clearProperty("insid");
                    System.clearProperty("pnskey");
                    if(ChatSessionHolder.current != null)
                    {
                        ContextProvider.setValue(null, "disconnect_uts");
                    }
                    Thread thread = new Thread(new ContextTask(context, 3));
                    thread.start();
                    LauncherBubble operation = SessionManager.operation;
                    operation.g(operation.e);
                }
            }
            catch(Exception e)
            {
                // Any failure, such as a null context, is logged and the remaining steps are
                // skipped, so nothing reaches the caller.
                ChatUtils.logException(e);
            }
        }
    }

    /**
     * A lighter reset than endSession. It deletes chats, contracts and messages but keeps the
     * visitor and event tables, and it leaves ServerUrls.fetched as is. The shutdown steps after
     * the preferences match endSession.
     */
    public static void resetSession(final Context context)
    {
        if (operation != null)
        {
            try
            {
                ChatState.lastState = null;
                ChatState.token = null;
                ChatUtils.resetSessionState();
                ChatState.syncing = false;
                ChatState.loggedIn = false;
                ChatDatabase.delete(context.getContentResolver(), ChatTable.CONTENT_URI, null, null);
                ChatDatabase.delete(context.getContentResolver(), ChatContract.CONTENT_URI, null, null);
                ChatDatabase.delete(context.getContentResolver(), MessageTable.CONTENT_URI, null, null);
                SharedPreferences sharedPrefs = context.getSharedPreferences("siq_session", Context.MODE_PRIVATE);
                if(sharedPrefs != null)
                {
                    // Passing true, true also keeps the cvuid and the launcher's visibility,
                    // position and mode.
                    restorePreferences(sharedPrefs, true, true);
                    if(ChatUtils.isConnected())
                    {
                        Thread thread = new WorkerThread(1);
                        thread.start();
                    }
                    PexManager.stop();
                    try
                    {
                        PexClient client = PexManager.client;
                        if (client != null)
                        {
                            PexManager.state = 2;
                            SocketConnection sc = client.connection;
                            if (sc != null)
                            {
                                sc.disconnect();
                            }
                        }
                    }
                    catch (Exception ex)
                    {
                        ChatUtils.logException(ex);
                    }
                    PexManager.annonId = null;
                    PexManager.insId = null;
                    System.clearProperty("sid");
                    System.clearProperty("xa");
                    System.clearProperty("insid");
                    System.clearProperty("pnskey");
                    if(ChatSessionHolder.current != null)
                    {
                        ContextProvider.setValue(null, "disconnect_uts");
                    }
                    Thread thread = new Thread(new ContextTask(context, 3));
                    thread.start();
                    LauncherBubble operation = SessionManager.operation;
                    operation.g(operation.e);
                }
            }
            catch(Exception e)
            {
                ChatUtils.logException(e);
            }
        }
    }

    /**
     * Keeps only chosen entries by reading them, clearing the store, then writing them back.
     * isLauncherFlagUpdate carries the launcher visibility, position and mode across and
     * republishes the visibility, and isFullReset keeps cvuid.
     */
    public static void restorePreferences(SharedPreferences sharedPrefs, boolean isLauncherFlagUpdate, boolean isFullReset)
    {
        String pushId = null;
        boolean isTestDevice = false;
        boolean pushEnabled = false;
        // Push entries are read only when fcmid exists. Otherwise the defaults, null and false,
        // are written back later.
        if(sharedPrefs.contains("fcmid"))
        {
            pushId = sharedPrefs.getString("fcmid", null);
            isTestDevice = sharedPrefs.getBoolean("istestdevice", false);
            pushEnabled = sharedPrefs.getBoolean("enablepush", false);
        }

        // The stored push status is cleared only when both a push id and a status are present.
        if(sharedPrefs.contains("fcmid") && sharedPrefs.contains("pushstatus"))
        {
            ChatUtils.clearPushStatus();
        }

        String appKey = sharedPrefs.getString("salesiq_appkey", null);
        String username = sharedPrefs.getString("salesiq_accesskey", null);
        String cvuid = sharedPrefs.getString("cvuid", null);

        // Whether the showLaucher key existed must be captured now, because the clear below
        // removes it.
        boolean isLauncherAvailable = sharedPrefs.contains("showLaucher");
        int launcherMode = 0;
        float launcherY = 0.0F;
        int launcherX = 0;
        boolean launcherInRightSide = false;
        boolean status = false;

        if(isLauncherFlagUpdate)
        {
            status = sharedPrefs.getBoolean("showLaucher", false);

            // When the session preferences are unavailable, x defaults to -1 and the right-side
            // flag defaults to true.
            launcherX = -1;
            if(CommonUtils.getSessionPrefs() != null)
            {
                launcherX = CommonUtils.getSessionPrefs().getInt("launcher_x", -1);
            }
            launcherY = CommonUtils.getLauncherY();
            launcherMode = CommonUtils.getLauncherMode();

            launcherInRightSide = true;
            if(CommonUtils.getSessionPrefs() != null)
            {
                launcherInRightSide = CommonUtils.getSessionPrefs().getBoolean("launcher_in_right_side", true);
            }
        }

        SharedPreferences.Editor editor = sharedPrefs.edit();
        // The clear is applied at once. The puts that follow are saved by the commit at the end,
        // so the store ends up holding only them.
        editor.clear();
        editor.apply();

        editor.putString("salesiq_appkey", appKey);
        editor.putString("salesiq_accesskey", username);
        if(isFullReset)
        {
            editor.putString("cvuid", cvuid);
        }

        // A null pushId removes fcmid here, since putString with null acts as a remove.
        editor.putString("fcmid", pushId);
        editor.putBoolean("istestdevice", isTestDevice);
        editor.putBoolean("enablepush", pushEnabled);

        if(isLauncherFlagUpdate)
        {
            editor.putInt("launcher_mode", launcherMode);
            editor.putInt("launcher_x", launcherX);
            editor.putFloat("launcher_y", launcherY);
            editor.putBoolean("launcher_in_right_side", launcherInRightSide);
            boolean availableSetByAppEarlier = ChatState.syncing;
            if(CommonUtils.getSessionPrefs() != null)
            {
                // Setting ChatState.ready and writing showLaucher back both need the session
                // preferences, and the flag is written back only if it existed before the clear.
                ChatState.ready = status;

                if (isLauncherAvailable) {
                    SharedPreferences.Editor sessionEditor = CommonUtils.getSessionPrefs().edit();
                    sessionEditor.putBoolean("showLaucher", status);
                    sessionEditor.apply();
                }

                LauncherBubble operation = SessionManager.operation;
                if(operation != null)
                {
                    operation.a.post(new p_2(2));
                }
            }
        }
        // commit() writes synchronously on the calling thread.
        editor.commit();
    }

    public static void validateAndSetId(final String id)
    {
        try
        {
            if (id == null || id.trim().isEmpty() || !Pattern.matches("^[A-Za-z0-9_@.\\-]{1,100}$", id)) {
                throw new IdValidationException(String.format("Invalid ID : %s | Given id should match %s this pattern", id, "^[A-Za-z0-9_@.\\-]{1,100}$"));
            }

            ChatUtils.registerVisitor(id);
        }
        catch (Throwable throwable)
        {
            // Every throwable, including the IdValidationException above, is rethrown unchanged
            // through sneakyThrow, so callers get it without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Clears the login user, then clears the registration. When registerVisitor(null) returns
     * false, resetSession wipes the chats and rewrites the preferences.
     */
    public static void logout(final Context context)
    {
        ChatUtils.setLoginUser(null);
        if(!ChatUtils.registerVisitor(null))
        {
            resetSession(context);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T erases to Throwable, so the cast never fails at runtime. The declared return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
