/*
 * Runs one of three background jobs on its own thread, picked by the constructor used: controlling
 * audio playback of one item, downloading the article list for a category into the local database,
 * or posting a vote for an article. Playback shares static state in AudioPlayer with
 * AudioPreparedListener and PlaybackTimerTask, and a new player is started asynchronously,
 * becoming current only once prepared. The network jobs build URLs from the visitor id and app id
 * in ChatUtils, log each step, and report to the UI through a "receivearticles" local broadcast.
 * Failures are logged and end the thread without throwing.
 */
package app.chat2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.zoho.livechat.android.listeners.FAQListener;

import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Timer;

import org.json.JSONObject;

import app.util.CommonUtils;
import app.visitor.SessionManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import coroutine.dispatch.ServerUrls;
import database.ArticleUris;
import database.ChatDatabase;
import app.message.Article;
import streams.StreamUtils;

public final class ArticleTask extends Thread {

    /**
     * Selects the branch in run: 0 for playback, 1 for the article list, any other value for a
     * vote.
     */
    public final int type;
    /**
     * Playback: offset in milliseconds to seek to, or -1 to pause; list: page size, left out of
     * the URL when 0; vote: the article's current like or dislike count, stored plus one on
     * success.
     */
    public final int limit;
    /**
     * Holds the playback item id, the category id (null means all categories) or the article id,
     * depending on type.
     */
    public final String query;
    /**
     * Holds the audio Uri for playback, a listener for the list, or the vote action string; run
     * casts it to the type its branch expects.
     */
    public final Comparable callback;

    /**
     * List request: no listener and a limit of 99.
     */
    public ArticleTask(String query) {
        this.type = 1;
        this.callback = null;
        this.query = query;
        this.limit = 99;
    }

    /**
     * Playback request: a limit of -1 pauses the item if it is the one currently loaded.
     */
    public ArticleTask(int limit, Uri callback, String query) {
        this.type = 0;
        this.query = query;
        this.limit = limit;
        this.callback = callback;
    }

    /**
     * Vote request; the action is sent as the body's "action" field, and "viewed" suppresses the
     * result broadcast.
     */
    public ArticleTask(int count, String articleId, String action) {
        this.type = 2;
        this.query = articleId;
        this.callback = action;
        this.limit = count;
    }

    @Override
    public final void run() {
        HttpURLConnection subscribe;
        switch (type) {
            case 0:
                // The same item is already loaded, so the existing player is controlled instead of
                // being recreated.
                if (this.query.equals(AudioPlayer.currentId) && AudioPlayer.player != null) {
                    if (limit == -1) {
                        AudioPlayer.player.pause();
                        if (AudioPlayer.timer != null) {
                            AudioPlayer.timer.cancel();
                            AudioPlayer.timer = null;
                            return;
                        }
                        return;
                    }
                    // Resuming restarts the one-second timer from scratch, cancelling any old one
                    // so two timers never tick together and double-count the offset.
                    AudioPlayer.player.seekTo(limit);
                    AudioPlayer.player.start();
                    if (AudioPlayer.timer != null) {
                        AudioPlayer.timer.cancel();
                        AudioPlayer.timer = null;
                    }
                    AudioPlayer.timer = new Timer();
                    PlaybackTimerTask timerTask = new PlaybackTimerTask();
                    String id = AudioPlayer.currentId;
                    AudioPlayer.timer.schedule(timerTask, 0, 1000);
                    return;
                }
                // For a different item, the old player is stopped and freed before a new one is
                // made, since only one player is kept.
                if (AudioPlayer.player != null) {
                    if (AudioPlayer.timer != null) {
                        AudioPlayer.timer.cancel();
                        AudioPlayer.timer = null;
                    }
                    AudioPlayer.player.release();
                    AudioPlayer.player = null;
                }
                try {
                    // currentId is not changed here; AudioPreparedListener sets it once
                    // preparation finishes, so until then a call for this id still takes the
                    // new-player path.
                    AudioPlayer.player = new MediaPlayer();
                    AudioPlayer.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    AudioPlayer.player.setDataSource(SessionManager.operation.d, (Uri) callback);
                    AudioPlayer.player.setOnPreparedListener(new AudioPreparedListener(this));
                    // Preparation runs asynchronously, and playback actually starts in
                    // AudioPreparedListener; with -1 as limit the new item starts at 0.
                    AudioPlayer.player.prepareAsync();
                    return;
                } catch (Exception e) {
                    ChatUtils.logException(e);
                    return;
                }
            case 1:
                // Both network jobs need a visitor id for the URL path; without one nothing is
                // requested.
                if (ChatUtils.getVisitorId() == null) {
                    return;
                }
                try {
                    // Example: query "12" and limit 99 give
                    // <base>/visitor/v2/<visitor>/articles?app_id=<app>&category_id=12&limit=99;
                    // an empty or null query drops category_id.
                    String url = ServerUrls.getBaseUrl() + String.format("/visitor/v2/%1$s/articles", ChatUtils.getVisitorId()) + "?app_id=" + ChatUtils.getAppId() + (query != null && query.length() > 0 ? "&category_id=" + query : "") + (limit != 0 ? "&limit=" + limit : "");
                    ChatUtils.logMessage("Get articles | url: " + url);
                    subscribe = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                    ChatUtils.applyHeaders(subscribe);
                    subscribe.setConnectTimeout(30000);
                    subscribe.setReadTimeout(30000);
                    subscribe.setInstanceFollowRedirects(true);
                    int responseCode = subscribe.getResponseCode();
                    ChatUtils.logMessage("Get articles | status code: " + responseCode);
                    // Only 200 counts as success; any other code is handled from the error stream
                    // below.
                    if (responseCode == 200) {
                        Hashtable json = (Hashtable) CommonUtils.parseJsonValue(StreamUtils.readStream(subscribe.getInputStream()));
                        String message = ChatUtils.toStringValue(json.get("object"));
                        ChatUtils.logMessage("Get articles | object type: " + message);
                        FAQListener faqListener = (FAQListener) callback;
                        // Only a "list" reply replaces the cache: the rows for this category, or
                        // every row when query is null, are deleted before the new ones go in, so
                        // articles gone from the server disappear locally.
                        if ("list".equalsIgnoreCase(message)) {
                            ContentResolver contentResolver = SessionManager.operation.d.getContentResolver();
                            if (query != null) {
                                ChatDatabase.delete(contentResolver, ArticleUris.uri, "CATEGORY_ID=?", new String[]{query});
                            } else {
                                ChatDatabase.delete(contentResolver, ArticleUris.uri, null, null);
                            }
                            ChatUtils.logMessage("Deleting previous articles | category_id : " + query);
                            ArrayList articleList = (ArrayList) json.get("data");
                            if (articleList != null) {
                                ChatUtils.logMessage("Get articles | total_count : " + articleList.size());
                                for (int i = 0; i < articleList.size(); i++) {
                                    Hashtable item = (Hashtable) articleList.get(i);
                                    Article article = new Article(item);
                                    ContentResolver itemResolver = SessionManager.operation.d.getContentResolver();
                                    ChatDatabase.insert(itemResolver, article);
                                }
                            }
                            if (faqListener != null) {
                                if (query == null) {
                                    faqListener.onSuccess(ChatUtils.getArticles(null));
                                } else if (!ChatUtils.isValidCategoryId(query)) {
                                    faqListener.onFailure(608, "invalid category id");
                                } else {
                                    faqListener.onSuccess(ChatUtils.getArticles(query));
                                }
                            }
                        }
                        // Runs for any 200 reply, list or not, marking the category as fetched and
                        // telling "receivearticles" receivers to reload.
                        ChatState.visitedCategories.add(query == null ? "all" : query);
                        Intent intent = new Intent("receivearticles");
                        intent.putExtra("message", "articles");
                        LocalBroadcastManager.getInstance(SessionManager.operation.d).sendBroadcast(intent);
                        return;
                    }
                    // A missing or unparsable error body throws into the catch, so no failure
                    // reaches the listener in that case.
                    Hashtable errorJson = (Hashtable) CommonUtils.parseJsonValue(StreamUtils.readStream(subscribe.getErrorStream()));
                    if (errorJson.containsKey("error")) {
                        Hashtable error = (Hashtable) errorJson.get("error");
                        // Code 17001 needs the message "Invalid Category Id" and code 1007 needs
                        // param "category_id"; either maps to the same 608 failure, and only when
                        // a listener exists.
                        if (error.containsKey("code") && (17001 == ChatUtils.toInteger(error.get("code")).intValue()
                                ? error.containsKey("message")
                                && "Invalid Category Id".equalsIgnoreCase(ChatUtils.toStringValue(error.get("message")))
                                && callback != null
                                : 1007 == ChatUtils.toInteger(error.get("code")).intValue()
                                && "category_id".equalsIgnoreCase(ChatUtils.toStringValue(error.get("param")))
                                && callback != null)) {
                            ((FAQListener) callback).onFailure(608, "invalid category id");
                        }
                    }
                    return;
                } catch (Exception e) {
                    ChatUtils.logException(e);
                    return;
                }
            default:
                if (ChatUtils.getVisitorId() == null) {
                    return;
                }
                // Cleared before the try so the finally block disconnects whatever was opened,
                // even when setup fails partway.
                subscribe = null;
                try {
                    // Here query is the article id, giving .../articles/<articleId>/vote.
                    URL url = new URL(ServerUrls.getBaseUrl() + String.format("/visitor/v2/%1$s/articles/%2$s/vote", ChatUtils.getVisitorId(), query));
                    ChatUtils.logMessage("Articles vote | url: " + url);
                    subscribe = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    ChatUtils.applyHeaders(subscribe);
                    subscribe.setDoOutput(true);
                    subscribe.setDoInput(true);
                    subscribe.setRequestMethod("POST");
                    subscribe.setConnectTimeout(10000);
                    subscribe.setReadTimeout(30000);
                    JSONObject eventValue = new JSONObject();
                    // The request body is {"action": <action>}.
                    eventValue.put("action", (String) callback);
                    // Reported in the broadcast; it becomes true only when the server confirms
                    // this article with a rating other than 2.
                    boolean status = false;
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(subscribe.getOutputStream());
                    outputStreamWriter.write(eventValue.toString());
                    outputStreamWriter.flush();
                    outputStreamWriter.close();
                    int statusCode = subscribe.getResponseCode();
                    ChatUtils.logMessage("Articles vote | status code: " + statusCode);
                    if (statusCode == 200) {
                        String response = "";
                        try {
                            response = StreamUtils.readStream(subscribe.getInputStream());
                            if (!response.isEmpty()) {
                                ChatUtils.logMessage("Articles vote | response: " + response);
                                Hashtable voteJson = (Hashtable) CommonUtils.parseJsonValue(response);
                                if (voteJson != null) {
                                    int rate = 0;
                                    if (voteJson.get("type") != null) {
                                        // "type" is a JSON array whose first element is the rating
                                        // code.
                                        rate = ChatUtils.toInteger(((ArrayList) voteJson.get("type")).get(0));
                                    }
                                    // "id" holds a string that itself parses to a list; its first
                                    // element must equal this article's id.
                                    ArrayList articles = (ArrayList) CommonUtils.parseJsonValue(ChatUtils.toStringValue(voteJson.get("id")));
                                    if (articles != null) {
                                        // Rate 3 counts as a like and 4 as a dislike, so count 5
                                        // with rate 3 stores LIKES 6; any other rate except 2
                                        // stores only RATED_TYPE.
                                        if (String.valueOf(articles.get(0)).equals(query) && rate != 2) {
                                            try {
                                                ContentResolver contentResolver = SessionManager.operation.d.getContentResolver();
                                                ContentValues contentValues = new ContentValues();
                                                contentValues.put("RATED_TYPE", rate);
                                                if (rate == 3) {
                                                    contentValues.put("LIKES", limit + 1);
                                                } else if (rate == 4) {
                                                    contentValues.put("DISLIKES", limit + 1);
                                                }
                                                contentResolver.update(ArticleUris.uri, contentValues, "ARTICLE_ID =? ", new String[]{query});
                                                status = true;
                                            } catch (Exception e) {
                                                // The server accepted the vote, so status stays true
                                                // even if the local update fails.
                                                status = true;
                                                ChatUtils.logException(e);
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            ChatUtils.logException(e);
                        }
                    }
                    // The comparison ignores case; "viewed" sends no broadcast, while other
                    // actions broadcast "articles_vote" with the article id, action and status.
                    if (!((String) callback).equalsIgnoreCase("viewed")) {
                        Intent voteIntent = new Intent("receivearticles");
                        voteIntent.putExtra("message", "articles_vote");
                        voteIntent.putExtra("articleId", query);
                        voteIntent.putExtra("action", (String) callback);
                        voteIntent.putExtra("status", status);
                        LocalBroadcastManager.getInstance(SessionManager.operation.d).sendBroadcast(voteIntent);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ChatUtils.logException(e);
                    return;
                } finally {
                    // Disconnect runs on every exit path, including the returns inside the try.
                    if (subscribe != null) {
                        subscribe.disconnect();
                    }
                }
        }
    }
}
