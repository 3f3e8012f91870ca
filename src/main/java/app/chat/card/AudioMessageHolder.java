/*
 * Renders an audio chat message and sets up its play, download, progress and resend controls
 * according to the message status. bindMessage first applies incoming or outgoing colors, then
 * builds a download URL string that is the shared key for playback state (AudioPlayer,
 * PlaybackPositions) and for download tracking in ButtonBuilder. For status 23 or 20 it checks
 * whether the local copy has reached the declared size: if it has, it shows play or pause with the
 * saved position; otherwise it shows a download or in-progress view. For status 5 or 25 it reads
 * the local file at the message URL and shows either an in-progress view tracked by MultiHandler
 * or a resend button.
 */
package app.chat.card;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.zoho.livechat.android.ui.customviews.CircularProgressView;

import app.util.CommonUtils;
import downloads.ButtonBuilder;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.MessageMeta;
import coroutine.dispatch.ServerUrls;
import app.visitor.SessionManager;
import text.StringHelper;
import app.visitor.ThemeUtils;
import app.util2.MultiHandler;
import app.chat2.AudioPlayer;
import app.chat2.ChatUtils;
import app.chat2.FileUtils;
import app.chat2.PlaybackPositions;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

/**
 * Holder for one audio message bubble; the view references are looked up once in the constructor
 * and restyled on every bindMessage call.
 */
public final class AudioMessageHolder extends BaseChatMessageViewHolder {

    public final LinearLayout audioParent;
    public final ImageView actionIcon;
    public final RelativeLayout downloadProgressParent;
    public final RelativeLayout actionParent;
    public final CircularProgressView progressView;
    public final ImageView cancelIcon;
    public final SeekBar seekBar;
    public final TextView durationView;

    public AudioMessageHolder(View view, boolean isIncoming) {
        super(view, isIncoming);
        this.isIncoming = isIncoming;
        ((LinearLayout) view.findViewById(R.id.siq_msg_audio_view)).setLayoutParams(new RelativeLayout.LayoutParams(BaseChatMessageViewHolder.getSuggestionMaxWidth(), -2));
        this.audioParent = (LinearLayout) view.findViewById(R.id.siq_audioparent);
        this.actionIcon = (ImageView) view.findViewById(R.id.siq_audio_action_icon);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.siq_audio_download_parent);
        // The download button background is tinted from a theme attribute chosen by direction: the
        // operator color for incoming messages, the visitor color otherwise.
        relativeLayout.setBackground(ThemeUtils.createColoredBackground(ThemeUtils.getAttrColor(isIncoming ? relativeLayout.getContext() : relativeLayout.getContext(), isIncoming ? R.attr.siq_chat_audio_actionicon_backgroundcolor_operator : R.attr.siq_chat_audio_actionicon_backgroundcolor_visitor)));
        this.downloadProgressParent = (RelativeLayout) view.findViewById(R.id.siq_audio_download_progress_parent);
        this.actionParent = (RelativeLayout) view.findViewById(R.id.siq_action_parent);
        this.progressView = (CircularProgressView) view.findViewById(R.id.siq_audio_progressbar);
        this.cancelIcon = (ImageView) view.findViewById(R.id.siq_audio_cancel_icon);
        this.seekBar = (SeekBar) view.findViewById(R.id.siq_audio_seekbar);
        this.durationView = (TextView) view.findViewById(R.id.siq_audio_duration);
        this.durationView.setTypeface(CommonUtils.regularTypeface);
    }

    /**
     * Turns a millisecond count given as a decimal string into whole minutes and zero-padded
     * seconds; for example "125000" gives 125 seconds, which is 2 minutes and 5 seconds, padded to
     * "05". A null input returns null, and a non-numeric string makes Long.valueOf throw
     * NumberFormatException.
     */
    public static String formatDuration(String str) {
        if (str != null) {
            long longValue = Long.valueOf(str) / 1000;
            long j = longValue / 60;
            long j2 = longValue % 60;
            return m1_2.n(StringHelper.concat("", j), ":", new StringBuilder().append(j2 < 10 ? "0" : "").append(j2).toString());
        }
        return null;
    }

    /**
     * Returns the pause icon tinted with the operator or visitor action-icon color; getPlayIcon
     * does the same for the play icon, and bindMessage picks one by asking AudioPlayer whether
     * this message's URL is playing.
     */
    public final Drawable getPauseIcon() {
        View view = this.cancelIcon;
        Context context = this.isIncoming ? view.getContext() : view.getContext();
        View view2 = this.cancelIcon;
        return ChatUtils.getTintedDrawable(context, R.drawable.salesiq_vector_pause, ThemeUtils.getAttrColor(this.isIncoming ? view2.getContext() : view2.getContext(), this.isIncoming ? R.attr.siq_chat_audio_actioniconcolor_operator : R.attr.siq_chat_audio_actioniconcolor_visitor));
    }

    public final Drawable getPlayIcon() {
        View view = this.cancelIcon;
        Context context = this.isIncoming ? view.getContext() : view.getContext();
        View view2 = this.cancelIcon;
        return ChatUtils.getTintedDrawable(context, R.drawable.salesiq_vector_play, ThemeUtils.getAttrColor(this.isIncoming ? view2.getContext() : view2.getContext(), this.isIncoming ? R.attr.siq_chat_audio_actioniconcolor_operator : R.attr.siq_chat_audio_actioniconcolor_visitor));
    }

    /**
     * Installs TouchFilter variant 0 on the seek bar when true and variant 1 when false;
     * bindMessage passes true only when the audio file is fully on disk, and false in every
     * download, upload or resend state.
     */
    public final void setSeekTouchGuard(boolean z) {
        this.seekBar.setOnTouchListener(z ? new TouchFilter(0) : new TouchFilter(1));
    }

    /**
     * Calls the base bind first, then restyles and rebuilds the controls; the same holder can be
     * bound again to another message, so each branch sets visibility and click listeners again
     * instead of relying on earlier values.
     */
    @Override
    public final void bindMessage(ChatSession chatSession, ChatMessage2 chatMessage2, boolean z) {
        View.OnClickListener onClickListener;
        super.bindMessage(chatSession, chatMessage2, z);
        if (this.isIncoming) {
            this.progressView.setColor(ThemeUtils.getAttrColor(this.progressView.getContext(), R.attr.siq_chat_audio_actioniconcolor_operator));
            this.cancelIcon.setColorFilter(ThemeUtils.getAttrColor(this.progressView.getContext(), R.attr.siq_chat_audio_actioniconcolor_operator));
            this.audioParent.setBackgroundResource(R.drawable.salesiq_messagecontainer_background_visitor);
            this.audioParent.setBackgroundColor(ThemeUtils.getAttrColor(this.audioParent.getContext(), R.attr.siq_chat_message_backgroundcolor_operator));
            this.durationView.setTextAppearance(this.durationView.getContext(), R.style.Theme_SalesIQ_TextStyle_LeftAudio_Timer);
            // Set again after setTextAppearance, which can apply a typeface from the style.
            this.durationView.setTypeface(CommonUtils.regularTypeface);
            // SRC_IN keeps the progress drawable's shape and replaces its color with the themed
            // seek bar color.
            this.seekBar.getProgressDrawable().setColorFilter(ThemeUtils.getAttrColor(this.seekBar.getContext(), R.attr.siq_chat_audio_seekbarcolor_operator), PorterDuff.Mode.SRC_IN);
            this.seekBar.getThumb().setTint(ThemeUtils.getAttrColor(this.seekBar.getContext(), R.attr.siq_chat_audio_seekbar_thumbcolor_operator));
        } else {
            this.progressView.setColor(ThemeUtils.getAttrColor(this.progressView.getContext(), R.attr.siq_chat_audio_actioniconcolor_visitor));
            this.cancelIcon.setColorFilter(ThemeUtils.getAttrColor(this.progressView.getContext(), R.attr.siq_chat_audio_actioniconcolor_visitor));
            this.audioParent.setBackgroundResource(R.drawable.salesiq_messagecontainer_background_visitor);
            this.audioParent.setBackgroundColor(ThemeUtils.getAttrColor(this.audioParent.getContext(), R.attr.siq_chat_message_backgroundcolor_visitor));
            this.durationView.setTextAppearance(this.durationView.getContext(), R.style.Theme_SalesIQ_TextStyle_RightAudio_Timer);
            this.durationView.setTypeface(CommonUtils.regularTypeface);
            this.seekBar.getProgressDrawable().setColorFilter(ThemeUtils.getAttrColor(this.seekBar.getContext(), R.attr.siq_chat_audio_seekbarcolor_visitor), PorterDuff.Mode.SRC_IN);
            this.seekBar.getThumb().setTint(ThemeUtils.getAttrColor(this.seekBar.getContext(), R.attr.siq_chat_audio_seekbar_thumbcolor_visitor));
        }
        MessageMeta messageMeta = chatMessage2.meta;
        // The URL is the server base URL plus a path with the app key and conversation id, then
        // the remote file URL and byte size as query parameters; the finished string sb is also
        // the lookup key for the playback, position and download maps below, so every bind has to
        // build it the same way.
        StringBuilder w = m1_2.r(ServerUrls.getBaseUrl() + String.format("/visitor/v2/%1$s/conversations/%2$s/download", ChatUtils.getAppKey(), chatSession.conversationId), "?url=");
        w.append(messageMeta.url);
        w.append("&file_size=");
        w.append(messageMeta.size);
        String sb = w.toString();
        String str = messageMeta.fileName;
        // The file name is URL-encoded as UTF-8; if encoding throws, the error is logged and sb
        // has no file_name parameter.
        try {
            sb = sb + "&file_name=" + URLEncoder.encode(str, "UTF-8");
        } catch (Exception e) {
            ChatUtils.logError(e);
        }
        int i2 = chatMessage2.status;
        // Starts as "0" so the seek bar max and the duration text still get a number when the
        // metadata can't be read.
        String duration = "0";
        if (i2 == 23 || i2 == 20) {
            File g = FileUtils.getFile(FileUtils.getFilePath(str, chatMessage2.folderName));
            // The local file counts as complete once its length reaches the size in the message
            // meta; File.length() is 0 for a missing file, so that case goes to the download
            // branch unless the size is 0.
            if (g.length() >= messageMeta.size) {
                this.downloadProgressParent.setVisibility(8);
                this.actionParent.setVisibility(0);
                setSeekTouchGuard(true);
                this.actionIcon.setImageDrawable(AudioPlayer.isPlaying(sb) ? getPauseIcon() : getPlayIcon());
                // The retriever is released in finally, so it is freed even when setDataSource or
                // extraction throws.
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(SessionManager.operation.context, Uri.fromFile(g));
                    // key 9 is the duration in milliseconds
                    String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
                    if (extractMetadata != null) {
                        duration = extractMetadata;
                    }
                } catch (Exception e2) {
                    ChatUtils.logError(e2);
                } finally {
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Exception e4) {
                        ChatUtils.logError(e4);
                    }
                }
                // The max is set before the progress because SeekBar clamps progress to its max;
                // with a duration of "0", any saved offset would clamp to 0.
                this.seekBar.setMax(Integer.parseInt(duration));
                // A non-zero saved offset, in milliseconds like the duration, restores the thumb
                // and shows the elapsed time; for offset 65000 the text is built from 1 minute and
                // "05" seconds. Zero means there is no saved position, so the full duration is
                // shown.
                int offset = PlaybackPositions.getOffset(sb);
                String durationText;
                if (offset != 0) {
                    this.seekBar.setProgress(offset);
                    durationText = formatDuration("" + offset);
                } else {
                    durationText = formatDuration(duration);
                }
                this.durationView.setText(durationText);
                // A ProgressUpdater for this duration is stored in PlaybackPositions.cache under
                // the same URL string that getOffset was queried with.
                PlaybackPositions.cache.put(sb, new ProgressUpdater(this, duration));
                this.seekBar.setOnSeekBarChangeListener(new AudioSeekListener(this, sb, duration, g));
                // Clears a listener that an earlier bind may have left on the download area, since
                // only the action area takes clicks in this state.
                this.downloadProgressParent.setOnClickListener(null);
                onClickListener = new CardClickListener(this, sb, g, 0);
            } else {
                // Until the file is complete, the duration text shows the file size.
                this.durationView.setText(ChatUtils.formatFileSize("" + messageMeta.size));
                setSeekTouchGuard(false);
                // A URL listed in ButtonBuilder's active URLs is already downloading, so the
                // progress view with a cancel icon is shown instead of the download arrow.
                if (((ArrayList) ButtonBuilder.getInstance().activeUrls).contains(sb)) {
                    this.downloadProgressParent.setVisibility(0);
                    this.actionParent.setVisibility(8);
                    ImageView imageView = this.cancelIcon;
                    imageView.setImageDrawable(ChatUtils.getTintedDrawable(this.isIncoming ? imageView.getContext() : imageView.getContext(), R.drawable.salesiq_vector_cancel_light, ThemeUtils.getAttrColor(imageView.getContext(), this.isIncoming ? R.attr.siq_chat_audio_actioniconcolor_operator : R.attr.siq_chat_audio_actioniconcolor_visitor)));
                    this.progressView.setVisibility(0);
                    if (!this.progressView.d) {
                        this.progressView.setIndeterminate(true);
                    }
                    ButtonBuilder g2 = ButtonBuilder.getInstance();
                    ((Map) g2.listeners).put(sb, new ViewUpdateTask(this, chatSession, chatMessage2, z, 1));
                    this.downloadProgressParent.setOnClickListener(new ActionClickListener(this, sb, chatSession, chatMessage2, z, 2));
                    this.actionParent.setOnClickListener(null);
                    // Returns early, so the action area's listener stays null and is not replaced
                    // by the shared setOnClickListener call after this branch.
                    return;
                }
                // No download is running: the download arrow is shown, and a ButtonClickListener
                // on the action area handles the tap.
                this.downloadProgressParent.setVisibility(8);
                this.actionParent.setVisibility(0);
                ImageView imageView2 = this.cancelIcon;
                Context context = this.isIncoming ? imageView2.getContext() : imageView2.getContext();
                this.actionIcon.setImageDrawable(ChatUtils.getTintedDrawable(context, R.drawable.salesiq_download_arrow, ThemeUtils.getAttrColor(imageView2.getContext(), this.isIncoming ? R.attr.siq_chat_audio_actioniconcolor_operator : R.attr.siq_chat_audio_actioniconcolor_visitor)));
                this.downloadProgressParent.setOnClickListener(null);
                onClickListener = new ButtonClickListener(this, sb, messageMeta, chatMessage2, chatSession, z, 2);
            }
            this.actionParent.setOnClickListener(onClickListener);
        } else if (i2 == 5 || i2 == 25) {
            File file = new File(messageMeta.url);
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(SessionManager.operation.context, Uri.fromFile(file));
                // key 9 is the duration in milliseconds
                String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
                if (extractMetadata != null) {
                    duration = extractMetadata;
                }
            } catch (Exception e3) {
                ChatUtils.logError(e3);
            } finally {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception e5) {
                    ChatUtils.logError(e5);
                }
            }
            this.durationView.setText(formatDuration(duration));
            setSeekTouchGuard(false);
            // A progress view is shown only when the status is not 25 and MultiHandler still lists
            // this url; otherwise the resend button is shown.
            if (chatMessage2.status != 25 && MultiHandler.getInstance().containsName(messageMeta.url)) {
                this.downloadProgressParent.setVisibility(0);
                this.actionParent.setVisibility(8);
                this.progressView.setVisibility(0);
                this.cancelIcon.setImageDrawable(ChatUtils.getTintedDrawable(this.isIncoming ? this.cancelIcon.getContext() : this.cancelIcon.getContext(), R.drawable.salesiq_vector_cancel_light, ThemeUtils.getAttrColor(this.cancelIcon.getContext(), this.isIncoming ? R.attr.siq_chat_audio_actioniconcolor_operator : R.attr.siq_chat_audio_actioniconcolor_visitor)));
                if (!this.progressView.d) {
                    this.progressView.setIndeterminate(true);
                }
                MultiHandler multiHandler = MultiHandler.getInstance();
                String url = messageMeta.url;
                ProgressListener progressListener = new ProgressListener(this, 1);
                if (multiHandler.containsName(url)) {
                    ((Map) multiHandler.listeners).put(url, progressListener);
                }
                onClickListener = new ActionClickListener(this, messageMeta, chatSession, chatMessage2, z, 3);
            } else {
                this.downloadProgressParent.setVisibility(0);
                this.actionParent.setVisibility(8);
                this.progressView.setVisibility(8);
                this.cancelIcon.setImageResource(R.drawable.salesiq_vector_resend);
                // The resend tap runs MultiActionClickListener action 2, which sets the status to
                // 5, saves the message, broadcasts a chat refresh and calls
                // MultiHandler.startThread for this url.
                onClickListener = new MultiActionClickListener(this, chatSession, chatMessage2, messageMeta, 2);
            }
            this.downloadProgressParent.setOnClickListener(onClickListener);
        }
    }
}
