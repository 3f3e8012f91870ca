/*
 * Runs one of four jobs chosen by type, with payload holding that job's input. Type 0 is posted by
 * ClickLinkMovement after the long-press timeout and copies or clicks the pressed link. Type 1
 * pushes the current audio position to its progress updater. Type 2 shows a delayed chat card,
 * waits, then hands the message on for processing. Any other type marks the FAQ categories call as
 * done and hands the categories to a listener.
 */
package app.chat2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import android.widget.Toast;

import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.zoho.livechat.android.listeners.FAQCategoryListener;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.concurrent.ThreadPoolExecutor;

import app.chat.card.ProgressUpdater;
import app.message.ChatCard;
import app.message.ChatSession;
import app.threads.BackgroundTask;
import app.util.CommonUtils;
import app.visitor.SessionManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import maps.api.CampaignFieldHolder;
import app.session.ChatSessionHolder;
import spans.SpanPair;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the job in run(): 0 link long press, 1 playback progress, 2 delayed chat message,
     * anything else FAQ categories.
     */
    public final int type;
    /**
     * Its expected class depends on type: a CampaignFieldHolder for 0, unused for 1, a Hashtable
     * message for 2, and otherwise a BackgroundTask whose target is a FAQCategoryListener. A
     * payload of the wrong class fails with a ClassCastException in run().
     */
    public Object payload;

    /**
     * Builds a type-0 job with no payload; ClickLinkMovement sets payload straight after
     * construction, and it must be set before run() is called.
     */
    public ActionRunnable() {
        this.type = 0;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Long press on a link: copy its address if a listener is set, else a plain click
                CampaignFieldHolder holder = (CampaignFieldHolder) this.payload;
                ((ClickLinkMovement) holder.movement).longPressFired = true;
                ((TextView) holder.view).performHapticFeedback(0);
                ((ClickLinkMovement) holder.movement).clearHighlight((TextView) holder.view);
                // Setting longPressFired above stops the matching ACTION_UP in ClickLinkMovement
                // from also treating the gesture as a tap. Haptic constant 0 is the long-press
                // feedback.
                ClickLinkMovement movement = (ClickLinkMovement) holder.movement;
                TextView view = (TextView) holder.view;
                ClickableSpan span = (ClickableSpan) holder.span;
                SpanPair pair = SpanPair.of(view, span);
                boolean handled = false;
                if (movement.longPressListener != null) {
                    String link = (String) pair.text;
                    String prefix = "";
                    if (link.startsWith("mailto:")) {
                        prefix = "mailto:";
                        link = link.replace(prefix, "");
                    } else if (link.startsWith("tel:")) {
                        prefix = "tel:";
                        link = link.replace(prefix, "");
                    }

                    // A link that is empty after stripping, such as a bare "tel:", copies nothing.
                    // It still counts as handled, so no click follows.
                    if (!link.isEmpty()) {
                        ThreadPoolExecutor executor = ChatUtils.executor;
                        // The clipboard and toast use the application context from SessionManager;
                        // toast duration 0 is the short length.
                        Context context = SessionManager.operation.context.getApplicationContext();
                        ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("", link));
                        Toast.makeText(context, R.string.livechat_messages_action_copy_success, 0).show();
                    }

                    handled = true;
                }

                if (!handled) {
                    ((ClickableSpan) pair.span).onClick(view);
                }
                break;
            case 1:
                // Looks up the progress updater for the clip now playing. The second argument is
                // true once AudioPlayer.player has become null.
                ProgressUpdater updater = (ProgressUpdater) PlaybackPositions.cache.get(AudioPlayer.currentId);
                if (updater != null) {
                    updater.updateProgress(PlaybackPositions.getOffset(AudioPlayer.currentId), AudioPlayer.player == null);
                }

                // Clearing currentId after the player is gone stops the finished clip from being
                // treated as current.
                if (AudioPlayer.player == null) {
                    AudioPlayer.currentId = null;
                }
                break;
            case 2:
                // Payload keys used: chid, sender, dname, time, meta and mtype. Nothing happens
                // when the chat is not found or meta is missing or null.
                ChatSession chat = ChatUtils.findChat(ChatUtils.normalizeId(ChatUtils.asString(((Hashtable) this.payload).get("chid"))));
                if (chat != null) {
                    String sender = ChatUtils.asString(((Hashtable) this.payload).get("sender"));
                    String displayName = ChatUtils.asString(((Hashtable) this.payload).get("dname"));
                    long time = m1_2.e((Hashtable) this.payload, "time");
                    if (((Hashtable) this.payload).containsKey("meta")) {
                        Hashtable meta = (Hashtable) ((Hashtable) this.payload).get("meta");
                        if (meta != null) {
                            ChatCard card = new ChatCard(meta);
                            // The card delay is in seconds, so a delay of 3 becomes 3000 ms; zero
                            // or negative skips the staged path.
                            int delay = card.delay * 1000;
                            if (delay > 0) {
                                // The card is saved and a refreshchatlist broadcast is sent first,
                                // so the chat list redraws before this thread waits.
                                ChatUtils.saveMessage(chat.title, chat.chid, time, sender, displayName, card, true);
                                Intent intent = new Intent("receivelivechat");
                                intent.putExtra("message", "refreshchatlist");
                                intent.putExtra("chid", chat.chid);
                                LocalBroadcastManager.getInstance(SessionManager.operation.context).sendBroadcast(intent);

                                // Thread.sleep blocks whichever thread runs this job for the whole
                                // delay, so it must not be the main thread. An interrupt only cuts
                                // the wait short, is logged, and processing continues.
                                try {
                                    Thread.sleep((long) delay);
                                } catch (InterruptedException e) {
                                    ChatUtils.logException(e);
                                }

                                // After the wait the chat is cleared and the message is
                                // dispatched: mtype 12, or a meta holding operation_user, goes to
                                // processOperation. mtype 20 goes to processMessage, and every
                                // other type is dropped.
                                ChatUtils.clearChat(chat.chid);
                                int messageType = m1_2.d((Hashtable) this.payload, "mtype");
                                if (messageType != 12 && !meta.containsKey("operation_user")) {
                                    if (messageType == 20) {
                                        ChatSessionHolder.backgroundTask.processMessage((Hashtable) this.payload);
                                    }
                                } else {
                                    ChatSessionHolder.backgroundTask.processOperation((Hashtable) this.payload);
                                }

                                try {
                                    // Holds the thread for another half delay after dispatch, for
                                    // example 1500 ms for a 3000 ms card.
                                    Thread.sleep((long) (delay / 2));
                                } catch (InterruptedException e) {
                                    ChatUtils.logException(e);
                                }
                            } else {
                                // Without a delay the same dispatch rule runs at once, with
                                // nothing saved or broadcast.
                                int messageType = m1_2.d((Hashtable) this.payload, "mtype");
                                if (messageType != 12 && !meta.containsKey("operation_user")) {
                                    if (messageType == 20) {
                                        ChatSessionHolder.backgroundTask.processMessage((Hashtable) this.payload);
                                    }
                                } else {
                                    ChatSessionHolder.backgroundTask.processOperation((Hashtable) this.payload);
                                }
                            }
                        }
                    }
                }
                break;
            default:
                // Records the call in session preferences (apply writes asynchronously), then
                // passes the categories to onSuccess on whatever thread runs this job.
                SharedPreferences.Editor editor = CommonUtils.getSessionPrefs().edit();
                editor.putBoolean("CATEGORIES_API_CALLED", true);
                editor.apply();
                ArrayList categories = ChatUtils.getCategories();
                ((FAQCategoryListener) ((BackgroundTask) this.payload).target).onSuccess(categories);
        }

    }

    /**
     * The type is fixed for the object's life, while payload stays writable.
     */
    public ActionRunnable(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
