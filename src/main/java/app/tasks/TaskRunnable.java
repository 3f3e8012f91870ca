/*
 * Runnable whose run() picks a job by the type code given at construction. The meaning of data and
 * payload changes with that code. Jobs cover: chaining a SuccessContinuation onto a Task, running
 * a Callable into a TaskCompletionSource, chat-library jobs (library properties, chat rows,
 * trigger messages and a local notification), opening a socket stream, doubling a backoff timeout,
 * one outlier-detection sweep, a batched coroutine task loop, an event-bus post, and failing a
 * continuation. Only case 17 rewrites data, so that one instance can run several queued tasks in
 * turn. sendTriggerMessage serves case 9 and reads data as that job's Hashtable.
 */
package app.tasks;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cg.b0_2;

import com.criyagen.R;
import com.google.android.gms.internal.measurement.d4_2;
import com.zoho.livechat.android.listeners.UnRegisterListener;
import com.zoho.livechat.android.ui.activities.ChatActivity;
import com.zoho.livechat.android.ui.activities.SalesIQActivity;

import app.chat2.f0_2;
import app.chat2.y_2;

import app.chat3.DirectExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

// Runs one of several queued jobs, chosen by its type.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value not listed, including negatives and anything above
     * 19, falls to the default branch.
     */
    public final int type;
    public final Object payload;
    /**
     * Not final because case 17 swaps in the next queued Runnable.
     */
    public Object data;
    
    /**
     * Same fields as the other constructor, but with data first and type last, so callers must
     * match the argument order.
     */
    public TaskRunnable(Object data, Object payload, int type) {
        this.type = type;
        this.data = data;
        this.payload = payload;
    }
    
    public TaskRunnable(int type, Object payload, Object data) {
        this.type = type;
        this.payload = payload;
        this.data = data;
    }
    
    /**
     * Event-bus job: the EventBus is the payload, and a new b0_2 queue is the data that case 19
     * polls.
     */
    public TaskRunnable(hn.EventBus errorData) {
        this.type = 19;
        this.payload = errorData;
        this.data = new b0_2(13, 0);
    }
    
    @Override
    public void run() {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                Task task;
                try {
                    // getResult throws RuntimeExecutionException when the source task failed, and
                    // CancellationException when it was cancelled; both must be caught before the
                    // general Exception, which also covers errors thrown by then().
                    task = ((SuccessContinuation)((SuccessContinuationListener)payload).c).then(((Task)data).getResult());
                }
                catch (RuntimeExecutionException executionException) {
                    // Forward the failure's own cause where it is an Exception; a non-Exception
                    // cause leaves the wrapper as the error.
                    if (executionException.getCause() instanceof Exception) {
                        ((SuccessContinuationListener)payload).c((Exception)executionException.getCause());
                        return;
                    }
                    ((SuccessContinuationListener)payload).c(executionException);
                    return;
                }
                catch (CancellationException ex2) {
                    ((SuccessContinuationListener)payload).onCanceled();
                    return;
                }
                catch (Exception ex) {
                    ((SuccessContinuationListener)payload).c(ex);
                    return;
                }
                // Attach the same listener to the returned task on a direct executor, so its
                // success, failure or cancellation is passed on.
                if (task != null) {
                    DirectExecutor executor = TaskExecutors.b;
                    task.addOnSuccessListener(executor, (SuccessContinuationListener)payload);
                    task.addOnFailureListener(executor, (SuccessContinuationListener)payload);
                    task.addOnCanceledListener(executor, (SuccessContinuationListener)payload);
                    return;
                }
                ((SuccessContinuationListener)payload).c(new NullPointerException("Continuation returned null"));
                return;
            // Completes the source with the Callable's result. Checked and runtime exceptions pass
            // through as they are. Other Throwables, such as Errors, are wrapped in a
            // RuntimeException, because setException accepts only an Exception.
            case 1:
                try {
                    ((TaskCompletionSource)data).setResult(((Callable)payload).call());
                    return;
                }
                catch (Exception ex) {
                    ((TaskCompletionSource)data).setException(ex);
                    return;
                }
                catch (Throwable exception) {
                    ((TaskCompletionSource)data).setException(new RuntimeException(exception));
                    return;
                }
            case 2:
                ag.s_2.a((ag.s_2)payload, (l1.s_2)data);
                return;
            case 3:
                try {
                    // The flag is set before the listener call. The listener is cleared after one
                    // call, so a later run of this case does not notify it again.
                    f0_2.a = true;
                    if (jj.a_2.b != null) {
                        ta.f_2.h((Hashtable)data, "libraryproperties");
                    }
                    ThreadPoolExecutor threadPool = y_2.a;
                    UnRegisterListener listener = gj.l_2.a.I;
                    if (listener != null) {
                        listener.onSuccess();
                        gj.l_2.a.I = null;
                    }
                    gj.l_2.a.getClass();
                    gj.l_2.a.d();
                    return;
                }
                catch (Exception ex) {
                    y_2.c1(ex);
                    return;
                }
            case 4:
                int cachedValue = gj.h_2.a;
                return;
            case 5:
                // Stamps the chat row found for the "chid" key with jj.a_2.b() and saves it
                // without the extra flag, then hands the id to ea.a_2.f.
                String chatId = y_2.D(y_2.p0(((Hashtable)data).get("chid")));
                sj.h_2 chat = y_2.z(chatId);
                ContentResolver contentResolver = gj.l_2.a.d.getContentResolver();
                chat.G = jj.a_2.b();
                uj.b_2.INSTANCE.j(contentResolver, chat, false);
                jj.a_2.e.getClass();
                ea.a_2.f(chatId);
                return;
            case 6:
                try {
                    // The calls below may throw this checked exception without declaring it.
                    if (false) {
                        throw (oj.ChatSocketException) null;
                    }
                    // The stream must still be in state 0 and the connection in state 1. A bad
                    // connection is also marked -1 before the throw, so later attempts see the
                    // failure.
                    if (((pj.SocketStream)data).g != 0) {
                        throw new pj.StreamStateException("Invalid State");
                    }
                    if (((pj.SocketConnection)payload).c != 1) {
                        ((pj.SocketConnection)payload).c = -1;
                        throw new pj.StreamStateException("No connection available");
                    }
                    ((pj.SocketStream)data).f.w();
                    ((pj.SocketConnection)payload).g.put(((pj.SocketStream)data).b, (pj.SocketStream)data);
                    ((pj.SocketConnection)payload).h.c((pj.SocketStream)data);
                    ((pj.SocketStream)data).g = 1;
                    ((pj.SocketConnection)payload).f.o(af.SocketFrames.L(((pj.SocketStream)data).b()));
                    return;
                }
                catch (pj.StreamStateException stateException) {
                    y_2.d1(stateException.a);
                    return;
                }
                catch (oj.ChatSocketException socketException) {
                    y_2.c1(socketException);
                    return;
                }
            // Like case 3 without setting the flag or calling the unregister listener.
            case 7:
                try {
                    if (jj.a_2.b != null) {
                        ta.f_2.h((Hashtable)data, "libraryproperties");
                    }
                    gj.l_2.a.getClass();
                    gj.l_2.a.d();
                    return;
                }
                catch (Exception ex) {
                    y_2.c1(ex);
                    return;
                }
            case 8:
                y_2.p1((Context)data, (sj.h_2)payload);
                return;
            case 9:
                final String sender = y_2.p0(((Hashtable)data).get("sender"));
                final String displayName = y_2.p0(((Hashtable)data).get("dname"));
                final long now = jj.a_2.b();
                // Nothing happens unless the message carries a non-null "meta" table.
                if (((Hashtable)data).containsKey("meta")) {
                    final Hashtable hashtable = (Hashtable)((Hashtable)data).get("meta");
                    if (hashtable != null) {
                        final sj.o_2 card = new sj.o_2(hashtable);
                        // g is multiplied by 1000 for Thread.sleep, which takes milliseconds; for
                        // example g = 3 sleeps 3000 ms, then 1500 ms after sending.
                        final int delay = card.g * 1000;
                        if (delay > 0) {
                            final String property = (String)payload;
                            // For a delayed card, a temporary chat is created and the chat list
                            // refreshed first. The message itself arrives after the delay, and
                            // y_2.n is called on the temporary chat just before it.
                            y_2.a(property, "trigger_temp_chid", now, sender, displayName, card, true);
                            final Intent intent = new Intent("receivelivechat");
                            intent.putExtra("message", "refreshchatlist");
                            intent.putExtra("chid", "trigger_temp_chid");
                            LocalBroadcastManager.getInstance(gj.l_2.a.d).sendBroadcast(intent);
                            try {
                                Thread.sleep(delay);
                            }
                            catch (InterruptedException ex) {
                                y_2.c1(ex);
                            }
                            y_2.n("trigger_temp_chid");
                            this.sendTriggerMessage(card, property, sender, now);
                            try {
                                Thread.sleep(delay / 2);
                            }
                            catch (InterruptedException ex2) {
                                y_2.c1(ex2);
                            }
                            return;
                        }
                        // A zero or negative delay sends the message at once, with no temporary
                        // chat or sleeps.
                        this.sendTriggerMessage(card, (String)payload, sender, now);
                        return;
                    }
                }
                return;
            case 10:
                final Context context = gj.l_2.a.d;
                final String title = (String)data;
                final String message = (String)payload;
                Random random = gj.c_2.a;
                try {
                    // The back stack is SalesIQActivity's declared parents, then the app's
                    // launcher intent, then ChatActivity opened on the temporary trigger chat.
                    final Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    final TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                    stackBuilder.addParentStack(new ComponentName(context, SalesIQActivity.class));
                    stackBuilder.addNextIntent(launchIntentForPackage);
                    final Intent chatIntent = new Intent(context, ChatActivity.class);
                    chatIntent.putExtra("chid", "trigger_temp_chid");
                    chatIntent.putExtra("mode", "SINGLETASK");
                    chatIntent.setFlags(335544320);
                    stackBuilder.addNextIntent(chatIntent);
                    PendingIntent pendingIntent = null;
                    if (Build.VERSION.SDK_INT >= 31) {
                        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE
                        // is added there. A random request code keeps each call from updating a
                        // PendingIntent made earlier.
                        pendingIntent = stackBuilder.getPendingIntent(gj.c_2.a.nextInt(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                    else {
                        pendingIntent = stackBuilder.getPendingIntent(gj.c_2.a.nextInt(), PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                    final SpannableStringBuilder text = tj.ChatTextFormatter.b().a(y_2.t1(message));
                    final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, gj.c_2.b);
                    builder.setContentTitle(title);
                    builder.setContentText(text);
                    builder.setAutoCancel(true);
                    builder.setContentIntent(pendingIntent);
                    builder.setVibrate(new long[0]);
                    builder.setPriority(1);
                    // y_2.f0() returning 0 means no icon is set, so the library's default small
                    // icon is used.
                    if (y_2.f0() != 0) {
                        builder.setSmallIcon(y_2.f0());
                    }
                    else {
                        builder.setSmallIcon(R.drawable.salesiq_notification_small_default);
                    }
                    // Null tag with a fixed id, so each new notification replaces the previous
                    // one. Any failure while building it is only logged.
                    NotificationManagerCompat.from(context).notify(null, 1478, builder.build());
                }
                catch (Exception ex) {
                    y_2.c1(ex);
                }
                return;
            case 11:
                final long current = ((jk.TimeoutIncrease)data).a;
                // Doubling that overflows goes negative, and then max keeps the old value; for
                // example 5 becomes 10, but above Long.MAX_VALUE / 2 the value stays put.
                final long increased = Math.max(2L * current, current);
                final jk.BackoffTimeout timeout = ((jk.TimeoutIncrease)data).b;
                // The update is skipped if another thread changed the timeout since data captured
                // it; the warning is logged only when it succeeds.
                if (timeout.b.compareAndSet(current, increased)) {
                    jk.BackoffTimeout.c.log(Level.WARNING, "Increased {0} to {1}", new Object[] { timeout.a, increased });
                    return;
                }
                return;
            case 12:
                ((qk.OutlierDetection)payload).i = ((qg.e_2)((qk.OutlierDetection)payload).f).i();
                // Calls w() on each tracker's c bucket, then swaps b and c, so the two buckets
                // trade roles every sweep.
                for (final qk.AddressTracker tracker : (Collection<qk.AddressTracker>)((qk.OutlierDetection)payload).c.a.values()) {
                    tracker.c.w();
                    final b0_2 previous = tracker.b;
                    tracker.b = tracker.c;
                    tracker.c = previous;
                }
                final qk.OutlierDetectionConfig coordinatorConfig = (qk.OutlierDetectionConfig)data;
                gf.d_2 sharedInstance = gf.f_2.b;
                mf.b_2.b(4, "initialCapacity");
                Object[] array = new Object[4];
                int count = 0;
                // Up to two rules are gathered: kind 1 when e is set and kind 0 when f is set;
                // with neither, the empty list is used and no ejection happens.
                if (coordinatorConfig.e != null) {
                    array[count++] = new qk.RateEjectionRule(coordinatorConfig, 1);
                }
                if (coordinatorConfig.f != null) {
                    final qk.RateEjectionRule failureAlgorithm = new qk.RateEjectionRule(coordinatorConfig, 0);
                    if (4 < count + 1) {
                        array = Arrays.copyOf(array, d4_2.b(4, count + 1));
                    }
                    array[count++] = failureAlgorithm;
                }
                gf.ImmutableArrayList algorithms;
                if (count == 0) {
                    algorithms = gf.ImmutableArrayList.e;
                }
                else {
                    algorithms = new gf.ImmutableArrayList(array, count);
                }
                for (gf.ReadOnlyListIterator listIterator = algorithms.listIterator(0); listIterator.hasNext(); ) {
                    final qk.EjectionRule algorithm = (qk.EjectionRule)listIterator.next();
                    final qk.OutlierDetection detector = (qk.OutlierDetection)payload;
                    final qk.AddressTrackers trackers = detector.c;
                    final long ejectionTime = detector.i;
                    final qk.RateEjectionRule ejection = (qk.RateEjectionRule)algorithm;
                    final int kind = ejection.a;
                    final qk.OutlierDetectionConfig config = ejection.b;
                    switch (kind) {
                        case 0: {
                            // Failure percentage ejection.
                            final ArrayList candidates = qk.OutlierDetection.g(trackers, config.f.d);
                            final int size = candidates.size();
                            final o.EjectionSettings failureSettings = config.f;
                            // The rule needs at least c candidates, and an empty list is skipped
                            // too.
                            if (size >= failureSettings.c.intValue() && candidates.size() != 0) {
                                for (final qk.AddressTracker tracker : (ArrayList<qk.AddressTracker>)candidates) {
                                    // Stops as soon as trackers.b() reaches the cap d, so later
                                    // candidates in the list are never tried this sweep.
                                    if (trackers.b() >= config.d.intValue()) {
                                        break;
                                    }
                                    if (tracker.c() < failureSettings.d.intValue()) {
                                        continue;
                                    }
                                    // For example a = 85 gives 0.85. A tracker with 90 on its c.c
                                    // counter out of tracker.c() = 100 has a ratio of 0.9 and is
                                    // ejected when a draw from 0–99 is below b.
                                    final double threshold = failureSettings.a.intValue() / 100.0;
                                    if ((double)((AtomicLong)tracker.c.c).get() / tracker.c() > threshold
                                            && new Random().nextInt(100) < failureSettings.b.intValue()) {
                                        tracker.b(ejectionTime);
                                    }
                                }
                            }
                            continue;
                        }
                        default: {
                            // Success rate ejection.
                            final ArrayList candidates = qk.OutlierDetection.g(trackers, config.e.d);
                            final int size = candidates.size();
                            final o.EjectionSettings successSettings = config.e;
                            if (size >= successSettings.c.intValue() && candidates.size() != 0) {
                                final ArrayList rates = new ArrayList<>();
                                for (final qk.AddressTracker tracker : (ArrayList<qk.AddressTracker>)candidates) {
                                    rates.add(Double.valueOf((double)((AtomicLong)tracker.c.b).get() / tracker.c()));
                                }
                                double sum = 0.0;
                                for (final Double rate : (ArrayList<Double>)rates) {
                                    sum += rate;
                                }
                                // Mean and population standard deviation of the b-counter ratios;
                                // the list is not empty, because of the size check above.
                                final double mean = sum / rates.size();
                                double squaredDeviations = 0.0;
                                for (final Double rate : (ArrayList<Double>)rates) {
                                    final double deviation = rate - mean;
                                    squaredDeviations += deviation * deviation;
                                }
                                // For example ratios 0.9, 0.9 and 0.6 give a mean of 0.8 and a
                                // deviation of about 0.141. With a = 1900 the factor is 1.9, so
                                // the threshold is about 0.531 and 0.6 is kept. A lone candidate
                                // has zero deviation, so its ratio never falls below the
                                // threshold.
                                final double threshold = mean - Math.sqrt(squaredDeviations / rates.size()) * (successSettings.a.intValue() / 1000.0F);
                                for (final qk.AddressTracker tracker : (ArrayList<qk.AddressTracker>)candidates) {
                                    if (trackers.b() >= config.d.intValue()) {
                                        break;
                                    }
                                    if ((double)((AtomicLong)tracker.c.b).get() / tracker.c() < threshold
                                            && new Random().nextInt(100) < successSettings.b.intValue()) {
                                        tracker.b(ejectionTime);
                                    }
                                }
                            }
                            continue;
                        }
                    }
                }
                final qk.OutlierDetection coordinator = (qk.OutlierDetection)payload;
                qk.AddressTrackers trackerMap = coordinator.c;
                Long detectionTime = coordinator.i;
                // Trackers for which d() is false have e lowered by one, never below 0.
                for (final qk.AddressTracker tracker : (Collection<qk.AddressTracker>)trackerMap.a.values()) {
                    if (!tracker.d()) {
                        final int multiplier = tracker.e;
                        int decreased;
                        if (multiplier == 0) {
                            decreased = 0;
                        }
                        else {
                            decreased = multiplier - 1;
                        }
                        tracker.e = decreased;
                    }
                    if (tracker.d()) {
                        // e() is called once the time passes d + min(a.b * e, max(a.b, a.c)). For
                        // example a.b = 30000, e = 2, a.c = 300000 and d = 1000 give a limit of
                        // 61000.
                        if (!(detectionTime > Math.min(tracker.a.b * tracker.e, Math.max((long)tracker.a.b, (long)tracker.a.c)) + tracker.d)) {
                            continue;
                        }
                        tracker.e();
                    }
                }
                return;
            case 13:
                ((sk.StateChangeListener)payload).g((sk.StateChange)data);
                return;
            case 14:
                ((hl.q_2)data).getClass();
                ((hl.r_2)payload).getClass();
                // Always fails.
                throw null;
            case 15:
                ((im.h_2)payload).y((im.r_2)data);
                return;
            case 16:
                ((im.h_2)data).y((jm.d_2)payload);
                return;
            case 17:
                // Runs the current task, then asks the dispatcher for the next one, returning when
                // none is left.
                int runs = 0;
                nm.h_2 dispatcher;
                // Runs queued tasks, yielding back to the dispatcher after a batch.
                do {
                    try {
                        ((Runnable)data).run();
                    }
                    catch (Throwable throwable) {
                        // A throwing task is reported and the loop goes on, so one failure does
                        // not strand later tasks.
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, throwable);
                    }
                    dispatcher = (nm.h_2)payload;
                    AtomicIntegerFieldUpdater workerCount = nm.h_2.h;
                    Runnable next = dispatcher.a0();
                    if (next == null) {
                        return;
                    }
                    this.data = next;
                } while (++runs < 16 || !dispatcher.c.isDispatchNeeded(dispatcher));
                dispatcher.c.dispatch(dispatcher, this);
                return;
            case 18:
                ((CancellableContinuation)data).resumeUndispatched((CoroutineDispatcher)payload, unit);
                return;
            case 19:
                // Polling an empty queue is an error here, so every such job needs a matching
                // queued post.
                final hn.PendingPost pendingPost = ((b0_2)data).q();
                if (pendingPost == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((hn.EventBus)payload).c(pendingPost);
                return;
            // Resumes the intercepted continuation with a failure built from the payload, which
            // must be an Exception.
            default:
                IntrinsicsKt.intercepted((Continuation)data).resumeWith(ResultKt.createFailure((Exception)payload));
        }
    }
    
    /**
     * Reads msg, dname and msgid from data, which must be the Hashtable set for case 9. It stores
     * the message under the temporary trigger chat id, dated with time for both timestamps.
     */
    public final void sendTriggerMessage(final sj.o_2 chatCard, final String property, final String sender, final long time) {
        final ContentResolver contentResolver = gj.l_2.a.d.getContentResolver();
        final String message = y_2.p0(((Hashtable)this.data).get("msg"));
        final String displayName = y_2.p0(((Hashtable)this.data).get("dname"));
        final String messageId = y_2.p0(((Hashtable)this.data).get("msgid"));
        final uj.b_2 instance = uj.b_2.INSTANCE;
        uj.b_2.k(contentResolver, new sj.j_2(property, "trigger_temp_chid", sender, displayName, messageId, time, time, chatCard.a(2), message, 23, true, null, null, chatCard));
        final sj.h_2 chat = y_2.z("trigger_temp_chid");
        // If the temporary chat row exists, its Q counter is raised and the row saved again.
        if (chat != null) {
            ++chat.Q;
            final Activity currentActivity = gj.l_2.a.e;
            jk.k_2.l();
            instance.j(contentResolver, chat, false);
        }
        gj.l_2.a.a.post(new fk.a_2(sender, displayName, message, time, property));
        // A "refreshchat" broadcast for the temporary chat follows the insert, so listeners read
        // the stored message.
        final Intent intent = new Intent("receivelivechat");
        intent.putExtra("message", "refreshchat");
        intent.putExtra("chid", "trigger_temp_chid");
        LocalBroadcastManager.getInstance(gj.l_2.a.d).sendBroadcast(intent);
    }
}
