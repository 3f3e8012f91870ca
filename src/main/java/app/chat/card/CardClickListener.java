/*
 * Handles clicks for several card views. It picks its behavior from the mode given at construction
 * and casts holder, data and extra to the types that mode expects. Mode 0 toggles playback of an
 * audio file. Mode 1 sends a suggestion as a chat message. Any other mode toggles a chip's text in
 * a selection list.
 */
package app.chat.card;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.chat.ChatFragment;
import app.chat2.ArticleTask;
import app.chat2.AudioPlayer;
import app.chat2.ChatUtils;
import app.chat2.PlaybackPositions;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

public final class CardClickListener implements View.OnClickListener {
    public final int mode;
    public final Object holder;
    public final Serializable data;
    public final Object extra;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                String currentId = AudioPlayer.currentId;
                // When a different file is current, its cached progress updater, if there is one,
                // is given its saved offset, and that offset is stored in
                // PlaybackPositions.offsets.
                if (currentId != null && !currentId.equals((String) this.data)) {
                    ProgressUpdater updater = (ProgressUpdater) PlaybackPositions.cache.get(currentId);
                    if (updater != null) {
                        updater.updateProgress(PlaybackPositions.getOffset(currentId), true);
                        int offSet = PlaybackPositions.getOffset(currentId);
                        PlaybackPositions.offsets.put(currentId, Integer.valueOf(offSet));
                    }
                }
                final String fileId = (String) this.data;
                boolean playing = AudioPlayer.isPlaying(fileId);
                // The icon shows what the next click will do: a playing file gets the play icon
                // and a stopped one the pause icon.
                if (playing) {
                    ((AudioMessageHolder) this.holder).actionIcon.setImageDrawable(((AudioMessageHolder) this.holder).getPlayIcon());
                }else {
                    ((AudioMessageHolder) this.holder).actionIcon.setImageDrawable(((AudioMessageHolder) this.holder).getPauseIcon());
                }
                // A playing file is passed -1 instead of a position; otherwise playback starts
                // from the seek bar's current progress.
                new ArticleTask(playing ? -1 : ((AudioMessageHolder) this.holder).seekBar.getProgress(), Uri.fromFile((File) this.extra), fileId).start();
                break;
            }
            case 1: {
                if(((BaseChatMessageViewHolder) this.holder).chatSettings!=null) {
                    Hashtable<String, String> userInput = new Hashtable<>();
                    userInput.put("type", "suggestions");
                    userInput.put("value", (String)this.data);
                    // The id is added only when extra is non-empty, so a null or empty extra
                    // leaves the input with just type and value.
                    if(((String)this.extra)!=null && ((String)this.extra).length()>0) {
                        userInput.put("id", (String)this.extra);
                    }
                    ((ChatFragment)((BaseChatMessageViewHolder) this.holder).chatSettings).sendChatMessage((String)this.data,userInput);
                }
                break;
            }
            default:
                ((DropdownCardViewHolder) ((ChipsPopulator) this.holder).owner.target).adapter.notifyDataSetChanged();
                // The chip's text is removed if it is already in the list and added otherwise, so
                // each text appears there at most once.
                if (!((ArrayList) this.data).contains(ChatUtils.asString(((TextView) this.extra).getText()))) {
                    ((ArrayList) this.data).add(ChatUtils.asString(((TextView) this.extra).getText()));
                }else {
                    ((ArrayList) this.data).remove(ChatUtils.asString(((TextView) this.extra).getText()));
                }
                break;
        }
    }

    public CardClickListener(Object holder, Serializable data, Object extra, int mode) {
        this.mode=mode;
        this.holder = holder;
        this.data = data;
        this.extra = extra;
    }
}
