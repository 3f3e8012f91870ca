/*
 * Renders the action buttons of a chat card and tracks the progress of "client_action" buttons
 * through a cache shared across the app. The cache is ActionStore.actions, a list of Hashtables
 * that each map an id to a ChatSession. A single mode value picks the row holder, the host cast,
 * the item count and the cache match rules in every method. During binding, a row looks itself up
 * in the cache. A pending entry shows a spinner and may restart an ActionTimeoutTimer. A finished
 * entry shows its result text and is dropped from the cache. When a timer finishes, onFinish
 * writes a timed-out result back into the cache and asks the host's adapter to rebind, so the next
 * bind shows the timeout.
 */
package app.chat.card;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat2.ChatUtils;
import app.message.ChatMessage2;
import app.message.RichCard;
import app.util.CommonUtils;
import app.view.LayoutUtils;
import app.visitor.ChatSession;

import com.criyagen.R;
import com.zoho.livechat.android.listeners.LoaderTimerListener;

import app.action.ActionStore;
import app.session.ChatSessionHolder;
import app.visitor.ThemeUtils;
import app.timer.ActionTimeoutTimer;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Every method switches on mode, so the switch cases must agree with one another.
 * onCreateViewHolder builds the holder class that onBindViewHolder casts to, and onFinish casts
 * host to the holder type that owns this mode. The adapter implements LoaderTimerListener so that
 * it can add itself to each ActionTimeoutTimer it starts and hear when that timer finishes.
 */
public final class WidgetActionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LoaderTimerListener {
    /**
     * Holds the most recent timer taken from a cached session or started during binding. It is one
     * field shared by all rows, so each matching row overwrites it. A later row cancels the
     * previous row's timer before starting its own.
     */
    public ActionTimeoutTimer countDownTimer;
    /**
     * Mode 3 comes only from the image-card constructor. Modes 0, 1 and 2 have their own cases,
     * and any other value takes the default branches, which cast host to
     * SingleProductCardViewHolder.
     */
    public final int mode;
    /**
     * Cast per mode in getItemCount, in onFinish and in the mode 3 and default bind branches. A
     * host of the wrong type for the mode throws ClassCastException. In bind that exception is
     * caught and logged; in onFinish it is not caught.
     */
    public final BaseChatMessageViewHolder host;
    /**
     * In mode 3 this holds the session id String and is compared with each cached session's
     * visitorName. In the default mode it is read as a RichCard whose elements supply an id. Other
     * modes never read it.
     */
    public final Object source;
    /**
     * Each element is a Hashtable read through the keys "label", "name", "type", "link" and
     * "clientaction_name". A null list makes getItemCount return 0, so no rows are bound.
     */
    public final ArrayList items;
    /**
     * Its msgId is the key used to look up and store ChatSession values inside each cache entry
     * during binding.
     */
    public final ChatMessage2 widgetInfo;

    /**
     * Image-card constructor, which fixes mode at 3 and stores the session id as source.
     * getItemCount then reads maxActions from the ImagesCardHolder, and binding pads the list with
     * filler rows.
     */
    public WidgetActionsAdapter(ImagesCardHolder host, String sessionId, ArrayList items, ChatMessage2 info) {
        mode = 3;
        this.host = host;
        source = sessionId;
        this.items = items;
        this.widgetInfo = info;
    }

    /**
     * General constructor for the modes other than the image card. The RichCard is kept as source,
     * and the default mode later reads an element id from it.
     */
    public WidgetActionsAdapter(BaseChatMessageViewHolder host, ArrayList items, RichCard card, ChatMessage2 widgetInfo, int mode) {
        this.mode = mode;
        this.host = host;
        this.items = items;
        source = card;
        this.widgetInfo = widgetInfo;
    }

    /**
     * Replaces one cache entry with hashtable. It scans ActionStore.actions for the first entry
     * whose value under chatSession.sessionId has the same departmentId, visitorPhone and
     * visitorEmail as chatSession; mode 3 also requires the same visitorName. The match is removed
     * and the new table is appended, so the replaced entry moves to the end of the list. When
     * nothing matches, nothing is added. onFinish calls this method with a table keyed by the same
     * sessionId.
     */
    public final void updateCachedAction(Hashtable hashtable, ChatSession chatSession) {
        ArrayList<Hashtable> arrayList;
        Hashtable hashtable2;
        ChatSession chatSession2;
        int mode = this.mode;
        int i;
        switch (mode) {
            case 0:
                arrayList = ActionStore.actions;
                if (arrayList != null) {
                    i = 0;
                    while (i < arrayList.size()) {
                        hashtable2 = (Hashtable) arrayList.get(i);
                        // Null entries and entries without a session under this sessionId are
                        // skipped by only advancing i. The index is not advanced after a remove,
                        // because the loop stops at that point.
                        if (hashtable2 == null || (chatSession2 = (ChatSession) hashtable2.get(chatSession.sessionId)) == null ||
                                !chatSession2.departmentId.equals(chatSession.departmentId) ||
                                !chatSession2.visitorPhone.equals(chatSession.visitorPhone) || !chatSession2.visitorEmail.equals(chatSession.visitorEmail)) {
                            i++;
                        } else {
                            // Removing first and then appending keeps exactly one entry for the
                            // session. For example, with entries [A, match, B], the list ends as
                            // [A, B, new].
                            arrayList.remove(i);
                            arrayList.add(hashtable);
                            break;
                        }
                    }
                }
                // Mode 0 and the default branch write the list back even when it is null or
                // nothing matched, which leaves the store unchanged in either case.
                ActionStore.actions = arrayList;
                break;

            case 1:
                arrayList = ActionStore.actions;
                if (arrayList != null) {
                    i = 0;
                    while (i < arrayList.size()) {
                        hashtable2 = (Hashtable) arrayList.get(i);
                        if (hashtable2 == null || (chatSession2 = (ChatSession) hashtable2.get(chatSession.sessionId)) == null ||
                                !chatSession2.departmentId.equals(chatSession.departmentId) ||
                                !chatSession2.visitorPhone.equals(chatSession.visitorPhone) || !chatSession2.visitorEmail.equals(chatSession.visitorEmail)) {
                            i++;
                        } else {
                            arrayList.remove(i);
                            arrayList.add(hashtable);
                            // Modes 1 and 2 write the list back only after a replacement, then
                            // return at once, so the break after the loop runs only when nothing
                            // matched.
                            ActionStore.actions = arrayList;
                            return;
                        }
                    }
                }
                break;

            case 2:
                arrayList = ActionStore.actions;
                if (arrayList != null) {
                    i = 0;
                    while (i < arrayList.size()) {
                        hashtable2 = (Hashtable) arrayList.get(i);
                        if (hashtable2 == null || (chatSession2 = (ChatSession) hashtable2.get(chatSession.sessionId)) == null ||
                                !chatSession2.departmentId.equals(chatSession.departmentId) ||
                                !chatSession2.visitorPhone.equals(chatSession.visitorPhone) || !chatSession2.visitorEmail.equals(chatSession.visitorEmail)) {
                            i++;
                        } else {
                            arrayList.remove(i);
                            arrayList.add(hashtable);
                            ActionStore.actions = arrayList;
                            return;
                        }
                    }
                }
                break;

            case 3:
                arrayList = ActionStore.actions;
                if (arrayList != null) {
                    i = 0;
                    while (i < arrayList.size()) {
                        hashtable2 = (Hashtable) arrayList.get(i);
                        // The image-card mode adds visitorName to the match because its cached
                        // sessions also carry the session id that binding compares against source.
                        if (hashtable2 == null || (chatSession2 = (ChatSession) hashtable2.get(chatSession.sessionId)) == null ||
                                !chatSession2.visitorName.equals(chatSession.visitorName) ||
                                !chatSession2.departmentId.equals(chatSession.departmentId) ||
                                !chatSession2.visitorPhone.equals(chatSession.visitorPhone) || !chatSession2.visitorEmail.equals(chatSession.visitorEmail)) {
                            i++;
                        } else {
                            arrayList.remove(i);
                            arrayList.add(hashtable);
                            ActionStore.actions = arrayList;
                            return;
                        }
                    }
                }
                break;

            default:
                arrayList = ActionStore.actions;
                if (arrayList != null) {
                    i = 0;
                    while (i < arrayList.size()) {
                        hashtable2 = (Hashtable) arrayList.get(i);
                        if (hashtable2 == null || (chatSession2 = (ChatSession) hashtable2.get(chatSession.sessionId)) == null ||
                                !chatSession2.departmentId.equals(chatSession.departmentId) ||
                                !chatSession2.visitorPhone.equals(chatSession.visitorPhone) || !chatSession2.visitorEmail.equals(chatSession.visitorEmail)) {
                            i++;
                        } else {
                            arrayList.remove(i);
                            arrayList.add(hashtable);
                            break;
                        }
                    }
                }
                ActionStore.actions = arrayList;
                break;
        }
    }

    /**
     * Returns the seconds left on an action's timeout. The argument is treated as a start time in
     * milliseconds: elapsed whole seconds are computed as (current time − argument) / 1000 and
     * subtracted from the stored timeout. For example, with a timeout of 30 s and a start 12,500
     * ms ago, elapsed is 12 and the result is 18. Every mode runs the same code.
     */
    public final int computeRemainingSeconds(long remainingMs) {
        int timeoutSeconds;
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                // The "timeout" preference is in milliseconds, with a default of 0x7530, which is
                // 30000 ms. The cast applies before the division, so the default gives 30 seconds.
                timeoutSeconds = (int) CommonUtils.getSessionPrefs().getLong("timeout", 0x7530L) / 1000;
                if (remainingMs > 0L) {
                    // Integer division drops the partial second. A start 999 ms ago counts as 0
                    // elapsed seconds and returns the full timeout.
                    int elapsedSeconds = (int) ((ChatSessionHolder.currentTime().longValue() - remainingMs) / 1000L);
                    return timeoutSeconds - elapsedSeconds;
                }
                // A start time of zero or less means no running timer. Binding treats a result of
                // 0 as "do not start a timer".
                return 0;

            default:
                timeoutSeconds = (int) CommonUtils.getSessionPrefs().getLong("timeout", 0x7530L) / 1000;
                if (remainingMs > 0L) {
                    int elapsedSeconds = (int) ((ChatSessionHolder.currentTime().longValue() - remainingMs) / 1000L);
                    return timeoutSeconds - elapsedSeconds;
                }
                return 0;
        }
    }

    public final void clearAction(ChatMessage2 message) {
        // Not supported by this adapter: every mode ends in a NullPointerException.
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                String msgId = message.msgId;
                throw null;
        }
    }

    /**
     * Removes the cached entry for one action of message and, unless clear is true, appends entry
     * in its place. The parameters are matched by position: departmentId against phone,
     * visitorPhone against email and visitorEmail against source. Binding passes the action name,
     * label and name in the phone, email and source slots, so those fields hold the action name,
     * the label and the name. Every caller in this file passes clear = true, so those calls only
     * drop the entry.
     */
    public final void replaceCachedAction(Hashtable entry, ChatMessage2 message, String source, String email, String phone, boolean clear) {
        ArrayList<Hashtable> actions;
        Hashtable ex;
        ChatSession session;
        int mode = this.mode;
        int i;
        switch (mode) {
            case 0:
                // The preferences object is fetched, but its return value is not used in this
                // branch.
                CommonUtils.getSessionPrefs();
                actions = ActionStore.actions;
                // Unlike updateCachedAction, this loop reads ActionStore.actions without a null
                // check, so it expects the cache list to exist; binding calls it only after
                // iterating that list.
                for (i = 0; i < actions.size(); i++) {
                    ex = (Hashtable) actions.get(i);
                    if (ex == null) {
                        continue;
                    }
                    // Entries are keyed by the message's msgId here, while updateCachedAction uses
                    // the session's own sessionId. Both point at the same entries only when the
                    // two ids agree.
                    session = (ChatSession) ex.get(message.msgId);
                    if (session != null && session.departmentId.equals(phone) && session.visitorPhone.equals(email) && session.visitorEmail.equals(source)) {
                        actions.remove(i);
                        // With clear set, the matched entry is only removed and no replacement is
                        // added, so the cache shrinks by one.
                        if (!clear) {
                            actions.add(entry);
                        }
                        // Mode 0 stops after the first match and then writes the list back. Other
                        // modes write the list back and return inside the loop, so their cache is
                        // reassigned only when something was removed.
                        break;
                    }
                }
                ActionStore.actions = actions;
                break;

            case 1:
                actions = ActionStore.actions;
                for (i = 0; i < actions.size(); i++) {
                    ex = (Hashtable) actions.get(i);
                    if (ex == null) {
                        continue;
                    }
                    session = (ChatSession) ex.get(message.msgId);
                    if (session != null && session.departmentId.equals(phone) && session.visitorPhone.equals(email) && session.visitorEmail.equals(source)) {
                        actions.remove(i);
                        if (!clear) {
                            actions.add(entry);
                        }
                        ActionStore.actions = actions;
                        return;
                    }
                }
                break;

            case 2:
                actions = ActionStore.actions;
                for (i = 0; i < actions.size(); i++) {
                    ex = (Hashtable) actions.get(i);
                    if (ex == null) {
                        continue;
                    }
                    session = (ChatSession) ex.get(message.msgId);
                    if (session != null && session.departmentId.equals(phone) && session.visitorPhone.equals(email) && session.visitorEmail.equals(source)) {
                        actions.remove(i);
                        if (!clear) {
                            actions.add(entry);
                        }
                        ActionStore.actions = actions;
                        return;
                    }
                }
                break;

            // Mode 3 has no case here and uses this default branch. It matches without
            // visitorName, unlike the image-card mode's own removal inside onBindViewHolder.
            default:
                actions = ActionStore.actions;
                for (i = 0; i < actions.size(); i++) {
                    ex = (Hashtable) actions.get(i);
                    if (ex == null) {
                        continue;
                    }
                    session = (ChatSession) ex.get(message.msgId);
                    if (session != null && session.departmentId.equals(phone) && session.visitorPhone.equals(email) && session.visitorEmail.equals(source)) {
                        actions.remove(i);
                        if (!clear) {
                            actions.add(entry);
                        }
                        ActionStore.actions = actions;
                        return;
                    }
                }
                break;
        }
    }

    /**
     * Returns the number of rows. In modes 0–2 and the default, this is the size of items, or 0
     * when items is null.
     */
    @Override
    public final int getItemCount() {
        ArrayList<Hashtable> actions;
        switch (this.mode) {
            case 0:
                actions = this.items;
                return actions != null ? actions.size() : 0;
            case 1:
                actions = this.items;
                return actions != null ? actions.size() : 0;
            case 2:
                actions = this.items;
                return actions != null ? actions.size() : 0;
            case 3:
                actions = this.items;
                // The image card reports the host's maxActions rather than the list size, so that
                // its action list can be padded to a fixed height. Binding then treats the first
                // maxActions − items.size() positions as filler rows.
                return actions != null ? ((ImagesCardHolder) this.host).maxActions : 0;
            default:
                actions = this.items;
                return actions != null ? actions.size() : 0;
        }
    }

    /**
     * Binds one action row. The label, progress and divider are reset first because RecyclerView
     * reuses views and earlier bindings would otherwise leave their state behind. A "url" action
     * opens its link on click. A "client_action" action checks the cache for a pending or finished
     * run of the same action. Every exception in a branch lands in the single log call at the end
     * of that branch, so a failing row stays half-bound instead of crashing the list.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatMessage2 message;
        Exception e;
        String labelText;
        switch (this.mode) {
            case 0:
                // The cast succeeds only because onCreateViewHolder builds CardActionsViewHolder
                // for mode 0.
                CardActionsViewHolder cardHolder = (CardActionsViewHolder) holder;
                try {
                    // A missing "type" key leaves typeValue null. The equalsIgnoreCase call below
                    // then throws, and the exception is logged.
                    Hashtable ex = (Hashtable) this.items.get(position);
                    labelText = (String) ex.get("label");
                    String nameValue = (String) ex.get("name");
                    String typeValue = (String) ex.get("type");
                    message = this.widgetInfo;
                    TextView label = cardHolder.label;
                    View progress = cardHolder.progress;
                    try {
                        // Restores the default look of a row: the label is visible in the theme
                        // accent colour and the spinner is hidden (0 is View.VISIBLE, 8 is
                        // View.GONE). The cache lookup below may then change this.
                        label.setText(labelText);
                        label.setVisibility(0);
                        label.setTextColor(ThemeUtils.getThemeColor(label.getContext(), R.attr.colorAccent));
                        progress.setVisibility(8);
                        // The type is compared ignoring case, so "URL" and "url" both take the
                        // link branch. A type other than "url" or "client_action" gets no click
                        // listener from this call, and a recycled row keeps whatever listener it
                        // had before.
                        boolean isUrl = typeValue.equalsIgnoreCase("url");
                        try {
                            View parent = cardHolder.root;
                            if (isUrl) {
                                parent.setOnClickListener(new ClickListener(11, this, (String) ex.get("link")));
                            } else if (typeValue.equalsIgnoreCase("client_action")) {
                                // A client action is identified by three values: its
                                // clientaction_name, its label and its name. Together with the
                                // widget message's msgId, these form the cache match used below.
                                String clientActionName = (String) ex.get("clientaction_name");
                                ArrayList<Hashtable> cachedActions = ActionStore.actions;
                                if (cachedActions != null && cachedActions.size() > 0) {
                                    int i = 0;
                                    while (i < cachedActions.size()) {
                                        Hashtable cachedEntry = (Hashtable) cachedActions.get(i);
                                        if (cachedEntry != null) {
                                            // Only the value stored under this message's msgId
                                            // counts, so the same action on another message does
                                            // not affect this row.
                                            ChatSession session = (ChatSession) cachedEntry.get(message.msgId);
                                            if (session != null && session.departmentId.equals(clientActionName) && session.visitorPhone.equals(labelText) &&
                                                    session.visitorEmail.equals(nameValue)) {
                                                // Adopts the timer already stored in the cache, so a
                                                // row rebound after scrolling keeps tracking the
                                                // same countdown.
                                                this.countDownTimer = session.owner;
                                                boolean hasTimer = false;
                                                long lastUpdate = session.lastUpdate;
                                                int remainingSeconds;
                                                // A nonzero lastUpdate marks a running action. Its
                                                // remaining time is recomputed from that start, so a
                                                // view recreated mid-countdown resumes instead of
                                                // starting over. For example, with a 30 s timeout
                                                // and a start 10 s ago, a 20,000 ms timer is
                                                // started.
                                                if (lastUpdate != 0L && (remainingSeconds = computeRemainingSeconds(lastUpdate)) != 0) {
                                                    if (this.countDownTimer != null) {
                                                        this.countDownTimer.cancel();
                                                    }
                                                    // The old timer is cancelled first so that two
                                                    // timers cannot both fire onFinish for the same
                                                    // session. The new timer is given the cached
                                                    // session, so onFinish receives and updates that
                                                    // object.
                                                    this.countDownTimer = new ActionTimeoutTimer(remainingSeconds * 1000, session);
                                                    ((ArrayList) this.countDownTimer.listeners).add(this);
                                                    this.countDownTimer.start();
                                                    hasTimer = true;
                                                }
                                                // A non-null chatTitle means the action already has
                                                // a result, such as success, failure or timeout. A
                                                // null chatTitle means it is still running.
                                                if (session.chatTitle != null) {
                                                    label.setVisibility(0);
                                                    String chatUrl = session.chatUrl;
                                                    if (chatUrl != null) {
                                                        // A result text of "Timeout", in any case, is
                                                        // replaced by the localized timed-out string; any
                                                        // other text is shown as stored. Success turns the
                                                        // label green (-16711936, the same value as
                                                        // Color.GREEN), and failure or timeout turns it red
                                                        // (-65536, the same value as Color.RED).
                                                        label.setText(chatUrl.equalsIgnoreCase("Timeout") ? label.getContext().getResources().getString
                                                                (R.string.livechat_message_timedout) : session.chatUrl);
                                                        if (session.chatTitle.equalsIgnoreCase("success")) {
                                                            label.setTextColor(-16711936);
                                                        } else if (session.chatTitle.equalsIgnoreCase("failure") || session.chatTitle.equalsIgnoreCase(
                                                                "timeout")) {
                                                            label.setTextColor(-65536);
                                                        }
                                                    }
                                                    // Because clear is true, the replacement table is
                                                    // not stored. The finished action is dropped from
                                                    // the cache once its result has been shown, so the
                                                    // next bind shows the plain button again.
                                                    ChatSession updatedSession = new ChatSession(message.msgId, message.msgId, nameValue, labelText, clientActionName,
                                                            hasTimer ? this.countDownTimer : null);
                                                    Hashtable replacementEntry = new Hashtable();
                                                    replacementEntry.put(message.msgId, updatedSession);
                                                    replaceCachedAction(replacementEntry, message, nameValue, labelText, clientActionName, true);
                                                    break;
                                                }
                                                // A pending action shows the spinner in place of the
                                                // label until onFinish or another update records a
                                                // result.
                                                progress.setVisibility(0);
                                                label.setVisibility(8);
                                                break;
                                            }
                                            // A non-matching entry hides the spinner. A later
                                            // matching entry can still show it, because the loop
                                            // only stops at a match.
                                            progress.setVisibility(8);
                                        }
                                        i++;
                                    }
                                }
                                // Set after the cache check, so a client-action row always gets a
                                // click handler, including while it is pending or showing a
                                // result.
                                parent.setOnClickListener(new CardActionListener(this, message, clientActionName, labelText, nameValue, 0));
                            }
                            // The last row hides its divider, and every other row shows it. Both
                            // cases are set explicitly because views are recycled.
                            if (position == getItemCount() - 1) {
                                cardHolder.divider.setVisibility(8);
                                return;
                            }
                            cardHolder.divider.setVisibility(0);
                            return;
                        } catch (Exception e2) {
                            e = e2;
                        }
                    } catch (Exception e3) {
                        e = e3;
                    }
                } catch (Exception e4) {
                    e = e4;
                }
                // The nested try blocks all store into the same variable, so one log call covers a
                // bad item, a missing key or a failing view call.
                ChatUtils.logException(e);
                return;

            case 1:
                // Mode 1 binds like mode 0 but uses its own holder class and its own
                // click-listener arguments. Changes to the cache logic must be copied into each
                // branch.
                CardActionsViewHolder2 cardHolder2 = (CardActionsViewHolder2) holder;
                try {
                    Hashtable ex2 = (Hashtable) this.items.get(position);
                    labelText = (String) ex2.get("label");
                    String nameValue2 = (String) ex2.get("name");
                    String typeValue2 = (String) ex2.get("type");
                    message = this.widgetInfo;
                    TextView label2 = cardHolder2.label;
                    View progress2 = cardHolder2.progress;
                    try {
                        label2.setText(labelText);
                        label2.setVisibility(0);
                        label2.setTextColor(ThemeUtils.getThemeColor(label2.getContext(), R.attr.colorAccent));
                        progress2.setVisibility(8);
                        boolean isUrl2 = typeValue2.equalsIgnoreCase("url");
                        try {
                            View parent2 = cardHolder2.root;
                            if (isUrl2) {
                                parent2.setOnClickListener(new ClickListener(19, this, (String) ex2.get("link")));
                            } else if (typeValue2.equalsIgnoreCase("client_action")) {
                                String clientActionName2 = (String) ex2.get("clientaction_name");
                                ArrayList<Hashtable> cachedActions2 = ActionStore.actions;
                                if (cachedActions2 != null && cachedActions2.size() > 0) {
                                    int j = 0;
                                    while (j < cachedActions2.size()) {
                                        Hashtable cachedEntry2 = (Hashtable) cachedActions2.get(j);
                                        if (cachedEntry2 != null) {
                                            ChatSession session2 = (ChatSession) cachedEntry2.get(message.msgId);
                                            // Same three-value match as mode 0, keyed by the
                                            // widget message's msgId.
                                            if (session2 != null && session2.departmentId.equals(clientActionName2) && session2.visitorPhone.equals(labelText) &&
                                                    session2.visitorEmail.equals(nameValue2)) {
                                                this.countDownTimer = session2.owner;
                                                boolean hasTimer2 = false;
                                                long lastUpdate2 = session2.lastUpdate;
                                                int remainingSeconds2;
                                                if (lastUpdate2 != 0L && (remainingSeconds2 = computeRemainingSeconds(lastUpdate2)) != 0) {
                                                    if (this.countDownTimer != null) {
                                                        this.countDownTimer.cancel();
                                                    }
                                                    this.countDownTimer = new ActionTimeoutTimer(remainingSeconds2 * 1000, session2);
                                                    ((ArrayList) this.countDownTimer.listeners).add(this);
                                                    this.countDownTimer.start();
                                                    hasTimer2 = true;
                                                }
                                                if (session2.chatTitle != null) {
                                                    label2.setVisibility(0);
                                                    String chatUrl2 = session2.chatUrl;
                                                    if (chatUrl2 != null) {
                                                        label2.setText(chatUrl2.equalsIgnoreCase("Timeout") ? label2.getContext().getResources().getString
                                                                (R.string.livechat_message_timedout) : session2.chatUrl);
                                                        if (session2.chatTitle.equalsIgnoreCase("success")) {
                                                            label2.setTextColor(-16711936);
                                                        } else if (session2.chatTitle.equalsIgnoreCase("failure") || session2.chatTitle.equalsIgnoreCase(
                                                                "timeout")) {
                                                            label2.setTextColor(-65536);
                                                        }
                                                    }
                                                    ChatSession updatedSession2 = new ChatSession(message.msgId, message.msgId, nameValue2, labelText, clientActionName2, hasTimer2 ?
                                                            this.countDownTimer : null);
                                                    Hashtable replacementEntry2 = new Hashtable();
                                                    replacementEntry2.put(message.msgId, updatedSession2);
                                                    // Drops the finished entry from the cache, as in
                                                    // mode 0, because clear is true.
                                                    replaceCachedAction(replacementEntry2, message, nameValue2, labelText, clientActionName2, true);
                                                    break;
                                                }
                                                progress2.setVisibility(0);
                                                label2.setVisibility(8);
                                                break;
                                            }
                                            progress2.setVisibility(8);
                                        }
                                        j++;
                                    }
                                }
                                parent2.setOnClickListener(new CardActionListener(this, message, clientActionName2, labelText, nameValue2, 1));
                            }
                            if (position == getItemCount() - 1) {
                                cardHolder2.divider.setVisibility(8);
                                return;
                            }
                            cardHolder2.divider.setVisibility(0);
                            return;
                        } catch (Exception e5) {
                            e = e5;
                        }
                    } catch (Exception e6) {
                        e = e6;
                    }
                } catch (Exception e7) {
                    e = e7;
                }
                ChatUtils.logException(e);
                return;

            case 2:
                // Mode 2 repeats the same binding but iterates with a for loop. Link rows use
                // PositionClickListener rather than ClickListener.
                CardActionsAltViewHolder cardHolder3 = (CardActionsAltViewHolder) holder;

                try {
                    Hashtable hashtable = (Hashtable) this.items.get(position);
                    labelText = (String) hashtable.get("label");
                    String name = (String) hashtable.get("name");
                    String type = (String) hashtable.get("type");
                    message = this.widgetInfo;
                    TextView textView = cardHolder3.label;
                    View view = cardHolder3.progress;
                    try {
                        textView.setText(labelText);
                        textView.setVisibility(0);
                        textView.setTextColor(ThemeUtils.getThemeColor(textView.getContext(), R.attr.colorAccent));
                        view.setVisibility(8);
                        boolean isUrl = type.equalsIgnoreCase("url");
                        try {
                            if (isUrl) {
                                cardHolder3.root.setOnClickListener(new PositionClickListener(2, this, (String) hashtable.get("link")));
                            } else if (type.equalsIgnoreCase("client_action")) {
                                String actionName = (String) hashtable.get("clientaction_name");
                                ArrayList<Hashtable> actionStoreBase = (ArrayList<Hashtable>) ActionStore.actions;
                                if (actionStoreBase != null && actionStoreBase.size() > 0) {
                                    for (int i = 0; i < actionStoreBase.size(); i++) {
                                        Hashtable hashtable2 = (Hashtable) actionStoreBase.get(i);
                                        if (hashtable2 != null) {
                                            ChatSession chatSession = (ChatSession) hashtable2.get(message.msgId);
                                            if (chatSession != null && chatSession.departmentId.equals(actionName) &&
                                                    chatSession.visitorPhone.equals(labelText) && chatSession.visitorEmail.equals(name)) {
                                                this.countDownTimer = chatSession.owner;
                                                boolean isTimerStarted = false;
                                                long timerExpiry = chatSession.lastUpdate;
                                                int remainingSeconds;
                                                // The timer is restarted only when a start time
                                                // exists and some time is left, as computed by
                                                // computeRemainingSeconds.
                                                if (timerExpiry != 0L && (remainingSeconds = computeRemainingSeconds(timerExpiry)) != 0) {
                                                    if (this.countDownTimer != null) {
                                                        this.countDownTimer.cancel();
                                                    }
                                                    this.countDownTimer = new ActionTimeoutTimer(remainingSeconds * 1000, chatSession);
                                                    ((ArrayList) this.countDownTimer.listeners).add(this);
                                                    this.countDownTimer.start();
                                                    isTimerStarted = true;
                                                }
                                                if (chatSession.chatTitle != null) {
                                                    textView.setVisibility(0);
                                                    if (chatSession.chatUrl != null) {
                                                        textView.setText(chatSession.chatUrl.equalsIgnoreCase("Timeout") ? textView.getContext
                                                                ().getResources().getString(R.string.livechat_message_timedout) : chatSession.chatUrl);
                                                        if (chatSession.chatTitle.equalsIgnoreCase("success")) {
                                                            textView.setTextColor(-16711936);
                                                        } else if (chatSession.chatTitle.equalsIgnoreCase("failure") || chatSession.chatTitle.equalsIgnoreCase(
                                                                "timeout")) {
                                                            textView.setTextColor(-65536);
                                                        }
                                                    }
                                                    ChatSession updatedSession = new ChatSession(message.msgId, message.msgId, name, labelText, actionName, isTimerStarted ?
                                                            this.countDownTimer : null);
                                                    Hashtable replacementEntry = new Hashtable();
                                                    replacementEntry.put(message.msgId, updatedSession);
                                                    // Removes the finished action from the cache so that
                                                    // its result is shown only once.
                                                    replaceCachedAction(replacementEntry, message, name, labelText, actionName, true);
                                                    break;
                                                }
                                                view.setVisibility(0);
                                                textView.setVisibility(8);
                                                break;
                                            }
                                            view.setVisibility(8);
                                        }
                                    }
                                }
                                cardHolder3.root.setOnClickListener(new CardActionListener(this, message, actionName, labelText, name, 2));
                            }
                            if (position == getItemCount() - 1) {
                                cardHolder3.divider.setVisibility(8);
                                return;
                            }
                            cardHolder3.divider.setVisibility(0);
                            return;
                        } catch (Exception e8) {
                            e = e8;
                        }
                    } catch (Exception e9) {
                        e = e9;
                    }
                } catch (Exception e10) {
                    e = e10;
                }
                ChatUtils.logException(e);
                return;

            case 3:
                // The image-card branch pads the action list to the host's maxActions rows, places
                // the real actions at the bottom, and draws the rows above them as filler.
                ActionCardViewHolder actionCard = (ActionCardViewHolder) holder;
                try {
                    // The filler test uses the holder's adapter position, while the item index
                    // below uses the position argument. The two agree for a normal bind.
                    int boundPosition = actionCard.getAdapterPosition();
                    View divider = actionCard.divider;
                    TextView label = actionCard.label;
                    View progress = actionCard.progress;
                    try {
                        int visibleCount = ((ImagesCardHolder) this.host).maxActions;
                        int limit = this.items.size();
                        View item = actionCard.root;
                        // Rows before maxActions − items.size() are filler. For example, with
                        // maxActions 4 and 2 items, positions 0 and 1 are filler, and positions 2
                        // and 3 map to items 0 and 1.
                        if (boundPosition >= visibleCount - limit) {
                            // The offset maxActions − items.size() shifts the position back to a
                            // list index. Position 3 in the example above gives 3 − 2 = 1.
                            Hashtable action = (Hashtable) this.items.get(position - (((ImagesCardHolder) this.host).maxActions - this.items.size()));
                            String labelText_ = (String) action.get("label");
                            String nameValue_ = (String) action.get("name");
                            String typeValue_ = (String) action.get("type");
                            message = this.widgetInfo;
                            // In this mode, source holds the session id and is compared with each
                            // cached session's visitorName.
                            String sessionId = (String) this.source;
                            // The background is reset to transparent because a recycled filler row
                            // may have left the operator colour on this view.
                            item.setBackgroundColor(Color.TRANSPARENT);
                            label.setText(labelText_);
                            label.setVisibility(0);
                            label.setTextColor(ThemeUtils.getThemeColor(label.getContext(), R.attr.colorAccent));
                            progress.setVisibility(8);

                            if (typeValue_.equalsIgnoreCase("url")) {
                                String link = (String) action.get("link");
                                // Link rows open the item's "link" value through
                                // PositionClickListener.
                                item.setOnClickListener(new PositionClickListener(4, this, link));
                            } else if (typeValue_.equalsIgnoreCase("client_action")) {
                                String actionName = (String) action.get("clientaction_name");
                                ArrayList<Hashtable> cachedActions = ActionStore.actions;

                                if (cachedActions != null && cachedActions.size() > 0) {
                                    for (int index = 0; index < cachedActions.size(); index++) {
                                        Hashtable cachedEntry = (Hashtable) cachedActions.get(index);
                                        if (cachedEntry != null) {
                                            ChatSession session = (ChatSession) cachedEntry.get(message.msgId);

                                            // Besides the action name, label and name, the cached
                                            // session must also carry this card's session id in
                                            // visitorName. This keeps actions from different image
                                            // cards apart.
                                            if (session != null && session.visitorName.equals(sessionId) && session.departmentId.equals(actionName) &&
                                                    session.visitorPhone.equals(labelText_) && session.visitorEmail.equals(nameValue_)) {

                                                this.countDownTimer = session.owner;
                                                boolean timerStarted = false;
                                                int remainingSeconds;

                                                // Restarts the countdown only while a start time is
                                                // recorded and time remains, as in the other modes.
                                                if (session.lastUpdate != 0L && (remainingSeconds = computeRemainingSeconds(session.lastUpdate)) != 0) {
                                                    if (this.countDownTimer != null) {
                                                        this.countDownTimer.cancel();
                                                    }
                                                    this.countDownTimer = new ActionTimeoutTimer(remainingSeconds * 1000, session);
                                                    ((ArrayList) this.countDownTimer.listeners).add(this);
                                                    this.countDownTimer.start();
                                                    timerStarted = true;
                                                }

                                                // Result colours use the named Color constants,
                                                // which are the same values as the numeric colours
                                                // in the other modes.
                                                if (session.chatTitle != null) {
                                                    label.setVisibility(0);
                                                    if (session.chatUrl != null) {
                                                        label.setText(session.chatUrl.equalsIgnoreCase("Timeout") ?
                                                                label.getContext().getResources().getString(R.string.livechat_message_timedout) : session.chatUrl);

                                                        if (session.chatTitle.equalsIgnoreCase("success")) {
                                                            label.setTextColor(Color.GREEN);
                                                        } else if (session.chatTitle.equalsIgnoreCase("failure") || session.chatTitle.equalsIgnoreCase("timeout")) {
                                                            label.setTextColor(Color.RED);
                                                        }
                                                    }

                                                    // Built with the session id as its second argument,
                                                    // where the other modes pass msgId or a card element
                                                    // id.
                                                    ChatSession updatedSession = new ChatSession(message.msgId, sessionId, nameValue_, labelText_, actionName,
                                                            timerStarted ? this.countDownTimer : null);
                                                    Hashtable replacementTable = new Hashtable();
                                                    replacementTable.put(message.msgId, updatedSession);
                                                    // The finished action is only dropped from the cache; the table above is not stored.
                                                    ArrayList<Hashtable> storedActions = ActionStore.actions;
                                                    // This inline removal uses the same five-field match
                                                    // as the lookup above, including visitorName.
                                                    // replaceCachedAction's default branch ignores that
                                                    // field.
                                                    for (int storedIndex = 0; storedIndex < storedActions.size(); storedIndex++) {
                                                        Hashtable storedEntry = (Hashtable) storedActions.get(storedIndex);
                                                        if (storedEntry != null) {
                                                            ChatSession storedSession = (ChatSession) storedEntry.get(message.msgId);
                                                            if (storedSession != null && storedSession.visitorName.equals(sessionId) &&
                                                                    storedSession.departmentId.equals(actionName) && storedSession.visitorPhone.equals(labelText_) &&
                                                                    storedSession.visitorEmail.equals(nameValue_)) {
                                                                storedActions.remove(storedIndex);
                                                                ActionStore.actions = storedActions;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    break;
                                                }
                                                // No result yet, so the spinner replaces the label
                                                // while the action runs.
                                                progress.setVisibility(0);
                                                label.setVisibility(8);
                                                break;
                                            } else {
                                                progress.setVisibility(8);
                                            }
                                        }
                                    }

                                }

                                // Client-action rows here use PendingMessageClickListener, which
                                // also receives the session id.
                                item.setOnClickListener(new PendingMessageClickListener(this, message, sessionId, actionName, labelText_, nameValue_));
                            }

                            // The last row, at maxActions − 1, hides its divider.
                            divider.setVisibility(position == getItemCount() - 1 ? 8 : 0);
                        } else {
                            // Filler rows have no divider and take the operator bubble colour.
                            // Their label text and click listener are cleared.
                            divider.setVisibility(8);
                            label.setText("");
                            item.setOnClickListener(null);
                            // Filler rows are painted in the operator message background colour,
                            // taken from the theme attribute, so they blend into the card.
                            item.setBackgroundColor(ThemeUtils.getThemeColor(item.getContext(), R.attr.siq_chat_message_backgroundcolor_operator));
                        }
                        return;
                    } catch (Exception e11) {
                        e = e11;
                    }
                } catch (Exception e12) {
                    e = e12;
                }
                ChatUtils.logException(e);
                return;

            default:
                // The default branch serves single-product cards. The id of the current product
                // element, read below, is stored in the rebuilt session.
                CardActionViewHolder actionHolder = (CardActionViewHolder) holder;
                try {
                    Hashtable action = (Hashtable) this.items.get(position);
                    labelText = (String) action.get("label");
                    String nameValue = (String) action.get("name");
                    String typeValue = (String) action.get("type");
                    message = this.widgetInfo;
                    // Reads the "id" of the card element at the host's pendingPosition. This needs
                    // source to be a RichCard and host a SingleProductCardViewHolder, and any failure is
                    // logged before the row is bound.
                    String msgId = (String) ((Hashtable) ((RichCard) this.source).elements.get(((SingleProductCardViewHolder) this.host).pendingPosition)).get("id");
                    TextView label = actionHolder.label;
                    View progress = actionHolder.progress;
                    try {
                        label.setText(labelText);
                        label.setVisibility(0);
                        label.setTextColor(ThemeUtils.getThemeColor(label.getContext(), R.attr.colorAccent));
                        progress.setVisibility(8);
                        boolean linkClick = typeValue.equalsIgnoreCase("url");
                        try {
                            if (linkClick) {
                                // Link rows use PositionClickListener with the item's "link"
                                // value.
                                actionHolder.root.setOnClickListener(new PositionClickListener(9, this, (String) action.get("link")));
                            } else if (typeValue.equalsIgnoreCase("client_action")) {
                                String clientActionName = (String) action.get("clientaction_name");
                                ArrayList<Hashtable> cachedActions = ActionStore.actions;
                                if (cachedActions != null && cachedActions.size() > 0) {
                                    for (int cacheActionIndex = 0; cacheActionIndex < cachedActions.size(); cacheActionIndex++) {
                                        Hashtable cachedAction = (Hashtable) cachedActions.get(cacheActionIndex);
                                        if (cachedAction != null) {
                                            ChatSession session = (ChatSession) cachedAction.get(message.msgId);
                                            // Same action name, label and name match against the
                                            // entry stored under the widget message's msgId.
                                            if (session != null && session.departmentId.equals(clientActionName) &&
                                                    session.visitorPhone.equals(labelText) && session.visitorEmail.equals(nameValue)) {
                                                this.countDownTimer = session.owner;
                                                boolean shouldRefreshTimer = false;
                                                long lastUpdate = session.lastUpdate;
                                                int remainingSeconds;
                                                // Resumes a running countdown from its recorded
                                                // start, or leaves it alone when nothing remains.
                                                if (lastUpdate != 0L && (remainingSeconds = computeRemainingSeconds(lastUpdate)) != 0) {
                                                    if (this.countDownTimer != null) {
                                                        this.countDownTimer.cancel();
                                                    }
                                                    this.countDownTimer = new ActionTimeoutTimer(remainingSeconds * 1000, session);
                                                    ((ArrayList) this.countDownTimer.listeners).add(this);
                                                    this.countDownTimer.start();
                                                    shouldRefreshTimer = true;
                                                }
                                                if (session.chatTitle != null) {
                                                    label.setVisibility(0);
                                                    String chatUrl = session.chatUrl;
                                                    if (chatUrl != null) {
                                                        label.setText(chatUrl.equalsIgnoreCase("Timeout") ? label.getContext().getResources().getString
                                                                (R.string.livechat_message_timedout) : session.chatUrl);
                                                        if (session.chatTitle.equalsIgnoreCase("success")) {
                                                            label.setTextColor(-16711936);
                                                        } else if (session.chatTitle.equalsIgnoreCase("failure") || session.chatTitle.equalsIgnoreCase(
                                                                "timeout")) {
                                                            label.setTextColor(-65536);
                                                        }
                                                    }
                                                    // The product element id is passed where the other
                                                    // modes pass the message id or the session id.
                                                    ChatSession updatedSession = new ChatSession(message.msgId, msgId, nameValue, labelText, clientActionName,
                                                            shouldRefreshTimer ? this.countDownTimer : null);
                                                    Hashtable replacementEntry = new Hashtable();
                                                    replacementEntry.put(message.msgId, updatedSession);
                                                    // Drops the finished entry. The table built above is
                                                    // not stored because clear is true.
                                                    replaceCachedAction(replacementEntry, message, nameValue, labelText, clientActionName, true);
                                                    break;
                                                }
                                                progress.setVisibility(0);
                                                label.setVisibility(8);
                                                break;
                                            }
                                            progress.setVisibility(8);
                                        }
                                    }
                                }
                                // The client-action click handler is attached whether or not a
                                // cached run was found.
                                actionHolder.root.setOnClickListener(new CardActionListener(this, message, clientActionName, labelText, nameValue, 3));
                            }
                            if (position == getItemCount() - 1) {
                                actionHolder.divider.setVisibility(8);
                                return;
                            }
                            actionHolder.divider.setVisibility(0);
                            return;
                        } catch (Exception e13) {
                            e = e13;
                        }
                    } catch (Exception e14) {
                        e = e14;
                    }
                } catch (Exception e15) {
                    e = e15;
                }
                ChatUtils.logException(e);
                return;
        }
    }

    /**
     * Every mode inflates the same row layout and wraps it in the holder class that the matching
     * onBindViewHolder branch casts to. viewType is ignored because each adapter has a single
     * fixed mode.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                return new CardActionsViewHolder(LayoutUtils.inflate(parent, R.layout.siq_widget_actions_item, parent, false));
            case 1:
                return new CardActionsViewHolder2(LayoutUtils.inflate(parent, R.layout.siq_widget_actions_item, parent, false));
            case 2:
                return new CardActionsAltViewHolder(LayoutUtils.inflate(parent, R.layout.siq_widget_actions_item, parent, false));
            case 3:
                return new ActionCardViewHolder(LayoutUtils.inflate(parent, R.layout.siq_widget_actions_item, parent, false));
            default:
                return new CardActionViewHolder(LayoutUtils.inflate(parent, R.layout.siq_widget_actions_item, parent, false));
        }
    }

    /**
     * Runs when a timer this adapter registered with reports finishing. It marks the session as
     * timed out, writes it back into the cache and asks the host to rebind. The next bind then
     * sees a non-null chatTitle, shows the timed-out text in red and drops the entry.
     */
    @Override
    public final void onFinish(ChatSession chatSession) {
        Hashtable hashtable;
        RecyclerView.Adapter adapter;
        switch (this.mode) {
            case 0:
                chatSession.chatTitle = "timeout";
                chatSession.chatUrl = "Timeout";
                // A lastUpdate of zero stops the next bind from restarting a timer for this
                // session. computeRemainingSeconds returns 0 for it, and the bind test rejects it
                // before that.
                chatSession.lastUpdate = 0L;
                hashtable = new Hashtable();
                // Keyed by the session's own sessionId, which is the key updateCachedAction looks
                // up.
                hashtable.put(chatSession.sessionId, chatSession);
                // If no cached entry matches, the result is not stored. The rebind then finds no
                // entry and shows the plain button.
                updateCachedAction(hashtable, chatSession);
                // Mode 0 expects an ArticlesCardHolder host. A null actionAdapter skips the
                // refresh, so the row keeps its spinner until it is next bound.
                adapter = ((ArticlesCardHolder) this.host).actionAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                break;
            case 1:
                chatSession.chatTitle = "timeout";
                chatSession.chatUrl = "Timeout";
                chatSession.lastUpdate = 0L;
                hashtable = new Hashtable();
                hashtable.put(chatSession.sessionId, chatSession);
                updateCachedAction(hashtable, chatSession);
                // Mode 1 refreshes through the MediaCardViewHolder's action adapter, when one is
                // present.
                adapter = ((MediaCardViewHolder) this.host).actionAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;

            case 2:
                chatSession.chatTitle = "timeout";
                chatSession.chatUrl = "Timeout";
                chatSession.lastUpdate = 0L;
                hashtable = new Hashtable();
                hashtable.put(chatSession.sessionId, chatSession);
                updateCachedAction(hashtable, chatSession);
                // Mode 2 refreshes through the LinksCardHolder's action adapter, when one is
                // present.
                adapter = ((LinksCardHolder) this.host).actionAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;

            case 3:
                chatSession.chatTitle = "timeout";
                chatSession.chatUrl = "Timeout";
                chatSession.lastUpdate = 0L;
                hashtable = new Hashtable();
                hashtable.put(chatSession.sessionId, chatSession);
                updateCachedAction(hashtable, chatSession);
                ((ImagesCardHolder) this.host).imageAdapter.notifyDataSetChanged();
                // The image card refreshes its imageAdapter rather than this adapter, so the rows
                // are redrawn through the host's own list. There is no null check on that adapter.
                return;

            default:
                chatSession.chatTitle = "timeout";
                chatSession.chatUrl = "Timeout";
                chatSession.lastUpdate = 0L;
                hashtable = new Hashtable();
                hashtable.put(chatSession.sessionId, chatSession);
                // The default mode expects a SingleProductCardViewHolder host and refreshes its
                // actionsAdapter without a null check.
                updateCachedAction(hashtable, chatSession);
                ((SingleProductCardViewHolder) this.host).actionsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Countdown ticks are ignored, so a row shows no remaining time and changes only when the
     * timer finishes and onFinish triggers a rebind.
     */
    @Override
    public final void onTick(int i) {
    }
}
