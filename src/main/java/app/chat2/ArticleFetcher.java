/*
 * Runs one HTTP GET on a background thread, chosen by taskType and fed by input. Type 1 fetches a
 * single article by id under the visitor token, stores it with ChatDatabase.insertArticle and
 * broadcasts "receivearticles" with the id. Type 0 treats input as a full URL and saves the
 * trimmed, non-blank body to session prefs as "article_css". Any other type runs a search with
 * input as the query, stores each result entry and then broadcasts "search_articles". Every branch
 * logs exceptions through ChatUtils and reaches the app context through SessionManager.operation.
 */
package app.chat2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;

import app.util.CommonUtils;
import app.visitor.SessionManager;
import coroutine.dispatch.ServerUrls;
import database.ChatDatabase;
import app.message.Article;
import streams.StreamUtils;

public final class ArticleFetcher extends Thread {

	public final String input;
	/**
	 * Selects the branch in run: 1 is an article id, 0 is a URL to fetch, and any other value is a
	 * search query.
	 */
	public final int taskType;

	public ArticleFetcher(String value, int type) {
		super();
		this.taskType = type;
		this.input = value;
	}

	@Override
	public void run() {
		// Java matches case labels whatever their order, so taskType 0 still reaches case 0
		// although default is written before it.
		switch (this.taskType) {
			case 1:
				// The visitor token is part of the request path, so without one the thread ends
				// silently.
				if (ChatUtils.getVisitorToken() == null) {
					return;
				}

				if (this.input == null) {
					return;
				}

				try {
					// With token "abc" and input "42" this gives the base URL plus
					// "/visitor/v2/abc/articles/42".
					String articleUrl = ServerUrls.getBaseUrl() + String.format("/visitor/v2/%1$s/articles/%2$s", ChatUtils.getVisitorToken(), this.input);
					URL url = new URL(articleUrl);

					ChatUtils.logDebug("Get article info | url: " + articleUrl);

					HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

					ChatUtils.applyDefaultHeaders(connection);
					connection.setConnectTimeout(30000);
					connection.setReadTimeout(30000);
					connection.setInstanceFollowRedirects(true);

					int response = connection.getResponseCode();

					ChatUtils.logDebug("Get article info | status code: " + response);

					// Any status other than 200 is only logged: nothing is stored and no broadcast
					// is sent.
					if (response == HttpURLConnection.HTTP_OK) {
						InputStream is = connection.getInputStream();
						String line = StreamUtils.readStream(is);

						ChatUtils.logDebug("Get article info | response: ".concat(line));

						Hashtable jsonObject = (Hashtable) CommonUtils.parseJsonValue(line);

						// The article sits under the "data" key of the top-level object, and
						// Article is built from that inner map.
						jsonObject = (Hashtable) jsonObject.get("data");

						Article article = new Article(jsonObject);
						ChatDatabase.insertArticle(SessionManager.operation.context.getContentResolver(), article);

						// The broadcast follows the insert, so receivers can load the article by
						// article_id from the database.
						Intent intent = new Intent("receivearticles");
						intent.putExtra("message", "articles");
						intent.putExtra("article_id", this.input);
						LocalBroadcastManager.getInstance(SessionManager.operation.context).sendBroadcast(intent);
					}
					connection.disconnect();
				} catch (Exception e) {
					ChatUtils.logException(e);
				}
				break;

			// Handles every taskType except 0 and 1.
			default:
				String articlesUrl;
				if (ChatUtils.getVisitorToken() == null) {
					return;
				}

				// isEmpty also rejects "", while type 1 only rejects null.
				if (TextUtils.isEmpty(this.input)) {
					return;
				}

				try {

					articlesUrl = ServerUrls.getSearchUrl(this.input);
					URL url = new URL(articlesUrl);

					HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

					ChatUtils.applyDefaultHeaders(connection);
					connection.setConnectTimeout(30000);
					connection.setReadTimeout(30000);
					connection.setInstanceFollowRedirects(true);

					int response = connection.getResponseCode();

					if (response == HttpURLConnection.HTTP_OK) {
						InputStream is = connection.getInputStream();
						String line = StreamUtils.readStream(is);

						Object objects = CommonUtils.parseJsonValue(line);

						ArrayList<Hashtable<String, String>> responseArray = (ArrayList<Hashtable<String, String>>) objects;

						if (responseArray != null) {
							for (int i = 0; i < responseArray.size(); i++) {
								Hashtable<String, String> responeObject = responseArray.get(i);

								// Entries that contain a "res_count" key are not stored as
								// articles; every other entry is inserted.
								if (!responeObject.containsKey("res_count")) {
									Article article = new Article(responeObject);
									ChatDatabase.insertArticle(SessionManager.operation.context.getContentResolver(), article);
								}
							}
						}
					}
					connection.disconnect();

				} catch (Exception e) {
					ChatUtils.logException(e);
					}
				// Sent after any status code, so listeners hear back even when nothing was
				// stored. An exception is logged and the broadcast is still sent.
				Intent intent = new Intent("receivearticles");
				intent.putExtra("message", "search_articles");
				intent.putExtra("search_query", this.input);
				LocalBroadcastManager.getInstance(SessionManager.operation.context).sendBroadcast(intent);
				break;

			// Here input is a complete URL, and no visitor token is needed.
			case 0:
				try {
					URL leadurl = new URL(this.input);

					HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(leadurl.openConnection());
					ChatUtils.applyDefaultHeaders(connection);
					connection.setConnectTimeout(30000);
					connection.setReadTimeout(30000);
					connection.setInstanceFollowRedirects(true);
					int response = connection.getResponseCode();
					if (response == HttpURLConnection.HTTP_OK) {
						InputStream is = connection.getInputStream();
						String line = StreamUtils.readStream(is);

						// A blank body writes nothing, so an "article_css" value stored earlier is
						// kept.
						if (line.trim().length() > 0) {
							// If session prefs are unavailable, the fetched body is discarded.
							if (CommonUtils.getSessionPrefs() != null) {
								SharedPreferences.Editor editor = CommonUtils.getSessionPrefs().edit();
								editor.putString("article_css", line.trim());
								editor.apply();
							}

						}
					}
					connection.disconnect();
					
				} catch (Exception e) {
					ChatUtils.logException(e);
				}
		}
	}
}
