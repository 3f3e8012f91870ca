package app.chat.card;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import app.chat2.ChatUtils;
import app.message.ChatSession;
import app.message.MessageMeta;
import app.threads.BackgroundTask;
import app.util.CommonUtils;
import app.util3.InAppMessageHelper;
import app.visitor.SessionManager;
import actions.ArticleActions;
import app.listener.ConversationActionListener;
import app.listener.ConversationTaskCallback;
import streams.StreamUtils;
import app.session.ChatSessionHolder;
import app.visitor.ThemeUtils;
import app.text.TextFormatter;
import database.ChatDatabase;
import app.countdown.ChatActions;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Holds the views of one conversation row, looked up once here so rebinding never searches the
 * layout again. The holder also serves as the conversation's action listener and background-task
 * callback.
 */
public final class ConversationViewHolder extends RecyclerView.ViewHolder implements ConversationActionListener, ConversationTaskCallback, app.listener.TickListener {
    public final TextView badgeView;
    public final ImageView clockView;
    public ChatActions chatActions;
    public final TextView dateView;
    public final ImageView imageView;
    public final ArticleActions listener;
    public final ProgressBar progressBar;
    public final TextView statusView;
    public final TextView subtext;
    public ChatSession conversation;
    public final TextView title;
    /** The row's views under the names the conversations adapter binds them by. */
    public ImageView avatarView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView unreadCountView;
    public ImageView timerIcon;
    public View waitingView;
    /** The row's queue countdown, while its chat waits for an operator. */
    public app.timer.WaitingTimer timer;

    public ConversationViewHolder(final View view, final ArticleActions listener) {
        super(view);
        this.listener = listener;
        final RelativeLayout bgView = view.findViewById(R.id.siq_conversationlist_parent);
        // A failed ripple tint is only logged, so the row is still built without it.
        try {
            InAppMessageHelper.applyRippleTint(R.attr.siq_conversation_listitem_backgroundcolor, bgView);
        } catch (Exception e) {
            ChatUtils.logException(e);
        }
        this.imageView = view.findViewById(R.id.siq_conversation_imageview);
        final TextView textView = view.findViewById(R.id.siq_conversation_title);
        this.title = textView;
        textView.setTypeface(CommonUtils.regularTypeface);
        final TextView textView2 = view.findViewById(R.id.siq_conversation_subtext);
        this.subtext = textView2;
        textView2.setTypeface(CommonUtils.regularTypeface);
        final TextView textView3 = view.findViewById(R.id.siq_conversation_time);
        this.dateView = textView3;
        textView3.setTypeface(CommonUtils.regularTypeface);
        this.progressBar = view.findViewById(R.id.siq_conversation_progressbar);
        this.clockView = view.findViewById(R.id.sessionclock);
        final TextView textView4 = view.findViewById(R.id.siq_conversation_badge);
        this.badgeView = textView4;
        textView4.setTypeface(CommonUtils.regularTypeface);
        final TextView textView5 = this.badgeView;
        // The badge background takes its colour from the theme attribute resolved against the
        // badge's own context.
        textView5.setBackground(ThemeUtils.createBackgroundDrawable(ThemeUtils.getAttrColor(textView5.getContext(), R.attr.siq_conversation_unreadbadge_backgroundcolor)));
        final TextView statusView = view.findViewById(R.id.siq_conversation_status);
        this.statusView = statusView;
        statusView.setTypeface(CommonUtils.regularTypeface);
        this.avatarView = this.imageView;
        this.titleView = this.title;
        this.subtitleView = this.subtext;
        this.unreadCountView = this.badgeView;
        this.timerIcon = this.clockView;
        this.waitingView = this.progressBar;
    }

    public final void setLastMessage(final TextView textView, final ChatSession chatSession) {
        showMessageText(textView, chatSession);
    }

    /** The queue countdown shows the time left as minutes and seconds under the title. */
    @Override
    public void onTick(final int secondsLeft) {
        this.waitingView.setVisibility(View.VISIBLE);
        this.subtitleView.setText(String.format(java.util.Locale.US, "%02d:%02d", secondsLeft / 60, secondsLeft % 60));
    }

    @Override
    public void refresh() {
        this.waitingView.setVisibility(View.GONE);
    }

    /**
     * Shows a preview from lastMessage unless it is null or the status is 1 or 5. In those cases
     * the unescaped, formatted summary is shown instead. Any exception is logged and setText is
     * not called, so the view keeps its earlier text.
     */
    public final void showMessageText(final TextView textView, final ChatSession chatSession) {
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        try {
            if (chatSession.lastMessage != null && chatSession.status != 1 && chatSession.status != 5) {
                // A plain string is formatted from the raw lastMessage, not the parsed value. Any
                // other parsed type is cast to Hashtable, and a mismatch throws into the outer
                // catch.
                final Object parseJsonValue = CommonUtils.parseJsonValue(chatSession.lastMessage);
                if (parseJsonValue instanceof String) {
                    spannableStringBuilder.append(ChatUtils.toStringValue(TextFormatter.getInstance().format(chatSession.lastMessage)));
                }
                else {
                    final Hashtable hashtable = (Hashtable)parseJsonValue;
                    final int messageType = ChatUtils.toInteger(hashtable.get("mtype"));
                    final String sender = ChatUtils.toStringValue(hashtable.get("sender"));
                    if (messageType == 12) {
                        CharSequence formatted = TextFormatter.getInstance().format(ChatUtils.unescapeText(ChatUtils.toStringValue(hashtable.get("msg"))));
                        final StringBuilder sb = new StringBuilder();
                        sb.append(textView.getContext().getString(R.string.livechat_messages_you));
                        sb.append(": ");
                        // Senders starting with '$' are shown with the "You: " prefix
                        if (sender.startsWith("$")) {
                            spannableStringBuilder.append((CharSequence)sb.toString());
                        }
                        else {
                            // Only non-'$' senders get theme link and bullet colours. "___" runs
                            // are stripped after the spans are applied, on the same builder.
                            final Context context = this.itemView.getContext();
                            final SpannableStringBuilder styled = StreamUtils.applySpans(new SpannableStringBuilder(formatted),
                                    ThemeUtils.getAttrColor(context, R.attr.siq_chat_message_linkcolor), 0,
                                    ThemeUtils.getAttrColor(context, R.attr.siq_chat_message_bulletcolor), true);
                            // Reassigned so the append below uses the styled text. For '$' senders
                            // the unstyled text follows the prefix.
                            formatted = styled;
                            StreamUtils.removeOccurrences(styled, "___");
                        }
                        spannableStringBuilder.append(formatted);
                    }
                    else if (messageType == 20) {
                        final Hashtable hashtable2 = (Hashtable)hashtable.get("msg");
                        if (hashtable2.containsKey("mode")) {
                            ChatUtils.toStringValue(hashtable2.get("mode"));
                        }
                        if (hashtable2.containsKey("fileId")) {
                            ChatUtils.toStringValue(hashtable2.get("fileId"));
                        }
                        Hashtable dimensions = null;
                        String content;
                        if (hashtable2.containsKey("content")) {
                            content = ChatUtils.toStringValue(hashtable2.get("content"));
                        }
                        else {
                            content = null;
                        }
                        if (hashtable2.containsKey("blurimg")) {
                            ChatUtils.toStringValue(hashtable2.get("blurimg"));
                        }
                        if (hashtable2.containsKey("size")) {
                            ChatUtils.toLong(hashtable2.get("size")).longValue();
                        }
                        if (hashtable2.containsKey("fName")) {
                            ChatUtils.toStringValue(hashtable2.get("fName"));
                        }
                        if (hashtable2.containsKey("url")) {
                            ChatUtils.toStringValue(hashtable2.get("url"));
                        }
                        if (hashtable2.containsKey("dim")) {
                            dimensions = (Hashtable)hashtable2.get("dim");
                        }
                        if (hashtable2.containsKey("opruser")) {
                            final Hashtable operationUser = (Hashtable)hashtable2.get("opruser");
                        }
                        else if (hashtable2.containsKey("operation_user")) {
                            final Hashtable operationUser = (Hashtable)hashtable2.get("operation_user");
                        }
                        if (hashtable2.containsKey("userlist")) {
                            final Hashtable userList = (Hashtable)hashtable2.get("userlist");
                        }
                        else if (hashtable2.containsKey("user_list")) {
                            final Hashtable userList = (Hashtable)hashtable2.get("user_list");
                        }
                        if (hashtable2.containsKey("transferdetails")) {
                            final Hashtable transferDetails = (Hashtable)hashtable2.get("transferdetails");
                        }
                        if (hashtable2.containsKey("hideemailview")) {
                            ChatUtils.toBoolean(hashtable2.get("hideemailview"));
                        }
                        if (hashtable2.containsKey("ratingmessage")) {
                            ChatUtils.toStringValue(hashtable2.get("ratingmessage"));
                        }
                        if (hashtable2.containsKey("rating")) {
                            ChatUtils.toInteger(hashtable2.get("rating")).intValue();
                        }
                        if (hashtable2.containsKey("msg_time")) {
                            ChatUtils.toLong(hashtable2.get("msg_time")).longValue();
                        }
                        else if (hashtable2.containsKey("time")) {
                            ChatUtils.toLong(hashtable2.get("time")).longValue();
                        }
                        if (hashtable2.containsKey("userid")) {
                            ChatUtils.toLong(hashtable2.get("userid")).longValue();
                        }
                        if (hashtable2.containsKey("type")) {
                            ChatUtils.toStringValue(hashtable2.get("type"));
                        }
                        if (hashtable2.containsKey("comment")) {
                            ChatUtils.toStringValue(hashtable2.get("comment"));
                        }
                        if (hashtable2.containsKey("rejected_users")) {
                            final ArrayList rejectedUsers = (ArrayList)hashtable2.get("rejected_users");
                        }
                        // The "You: " prefix for '$' senders applies here as well, ahead of the
                        // icon and label.
                        final StringBuilder sb2 = new StringBuilder();
                        sb2.append(textView.getContext().getString(R.string.livechat_messages_you));
                        sb2.append(": ");
                        if (sender.startsWith("$")) {
                            spannableStringBuilder.append((CharSequence)sb2.toString());
                        }
                        Drawable drawable;
                        String s;
                        // Order decides the label. A content containing "gif" wins even when
                        // dimensions are present, and any dimensions win over audio or video. For
                        // example, content "image/gif" gives the GIF label, and content absent
                        // with "dim" present gives the image label. Everything else falls to the
                        // generic attachment icon.
                        if (content != null && content.contains("gif")) {
                            drawable = androidx.core.content.ContextCompat.getDrawable(textView.getContext(), R.drawable.ic_gif_box_black);
                            if (drawable != null) {
                                // SRC_ATOP replaces the icon's own colour with the theme colour
                                // while keeping its shape. Only the GIF icon is tinted.
                                drawable.setColorFilter(new PorterDuffColorFilter(ThemeUtils.getAttrColor(textView.getContext(), R.attr.siq_chat_image_gif_icon_color), PorterDuff.Mode.SRC_ATOP));
                            }
                            s = textView.getContext().getString(R.string.livechat_conversation_filetype_gif);
                        }
                        else if (dimensions != null) {
                            drawable = androidx.core.content.ContextCompat.getDrawable(textView.getContext(), R.drawable.salesiq_vector_image);
                            s = textView.getContext().getString(R.string.livechat_conversation_filetype_image);
                        }
                        else if (content != null && content.contains("audio")) {
                            drawable = androidx.core.content.ContextCompat.getDrawable(textView.getContext(), R.drawable.salesiq_vector_audio_icon);
                            s = textView.getContext().getString(R.string.livechat_conversation_filetype_audio);
                        }
                        else if (content != null && content.contains("video")) {
                            drawable = androidx.core.content.ContextCompat.getDrawable(textView.getContext(), R.drawable.salesiq_vector_video);
                            s = textView.getContext().getString(R.string.livechat_conversation_filetype_video);
                        }
                        else {
                            drawable = androidx.core.content.ContextCompat.getDrawable(textView.getContext(), R.drawable.salesiq_vector_attach);
                            s = textView.getContext().getString(R.string.livechat_conversation_filetype_others);
                        }
                        // ImageSpan draws at the drawable's bounds, so they are fixed to an 18dp
                        // square before the span is built.
                        drawable.setBounds(0, 0, CommonUtils.dpToPx(18.0f), CommonUtils.dpToPx(18.0f));
                        // The first of the two spaces is covered by the icon span (0 to 1), and
                        // the second leaves a gap before the label. Flag 33 is
                        // SPAN_EXCLUSIVE_EXCLUSIVE, and alignment 0 is ALIGN_BOTTOM.
                        final SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder("  " + s);
                        spannableStringBuilder2.setSpan((Object)new ImageSpan(drawable, 0), 0, 1, 33);
                        spannableStringBuilder.append((CharSequence)spannableStringBuilder2);
                    }
                    else if ("applogs".equals(hashtable.get("type"))) {
                        spannableStringBuilder.append((CharSequence)textView.getContext().getString(R.string.mobilisten_operator_has_requested_for_app_log));
                    }
                    else if (hashtable.containsKey("mode")) {
                        // Failures building the description are swallowed, and a null description
                        // leaves the preview empty.
                        try {
                            final String description = com.bumptech.glide.c_2.v(textView.getContext(), new MessageMeta(hashtable));
                            if (description != null) {
                                spannableStringBuilder.append((CharSequence)description);
                            }
                        }
                        catch (Exception ex) {}
                    }
                }
                // Text is set once, after the whole builder is done, so a partly built preview is
                // never shown.
                textView.setText((CharSequence)spannableStringBuilder);
                return;
            }
            // The summary is unescaped before formatting, like the msg field of mtype 12.
            textView.setText((CharSequence)TextFormatter.getInstance().format(ChatUtils.unescapeText(chatSession.summary)));
            return;
        }
        catch (Exception ex2) {
            ChatUtils.logException(ex2);
        }
    }

    /**
     * This row does not react to idle timeouts.
     */
    @Override
    public void onIdleTimeout(final long time) {
    }

    /**
     * This row does not react to poll ticks.
     */
    @Override
    public void onPollTick(final long time) {
    }

    @Override
    public void saveConversation() {
        // The timestamp is set before the write so the stored row carries the save time. The
        // conversation field must already be bound.
        this.conversation.lastModified = ChatSessionHolder.getTimestamp();
        // The resolver comes from the session context, not from the row's view.
        final ContentResolver contentResolver = SessionManager.operation.context.getContentResolver();
        // Passes false as the third argument on every save from this holder.
        ChatDatabase.INSTANCE.updateConversation(contentResolver, this.conversation, false);
    }

    @Override
    public void startBackgroundLoad() {
        // Each call starts a new task with this holder as its callback; nothing here prevents
        // overlapping runs.
        new BackgroundTask(3, this).start();
    }
}
