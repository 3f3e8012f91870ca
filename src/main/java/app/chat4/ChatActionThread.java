/*
 * Runs one of three chat network actions on its own thread, chosen by the constructor used:
 * mailing a conversation transcript, transferring a conversation, or sending a form message and
 * acting on the server's reply. Each constructor fixes type and fills the shared fields
 * differently, so text, payload and extra mean different things per action. Results go out as
 * local broadcasts, as error codes to the target cast to ErrorCallback, as tasks posted through
 * AppHolder.operation.a, or as updates to the ChatSession and the chat database. Exceptions inside
 * each action are logged, not rethrown.
 */
package app.chat4;

import android.content.ContentResolver;
import android.content.Intent;

import androidx.emoji2.text.s_2;

import com.criyagen.R;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.chat2.ChatState;
import app.chat2.VisitorInfoUpdater;
import app.chat2.ChatUtils;

import coroutine.dispatch.ServerUrls;

import streams.StreamUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.core.AppHolder;
import app.util2.ErrorUtils;
import app.util.CommonUtils;
import app.message.Department;
import app.message.ChatSession;
import app.message.ChatMessage;
import app.livechat.tasks.PexManager;
import app.livechat.tasks.ChatCallbackTask;
import app.livechat.tasks.ChatUpdateTask;
import database.ChatDatabase;
import views.ViewFinder;
import app.session.ChatSessionHolder;
import app.listener.ResultListener;

import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.concurrent.ThreadPoolExecutor;

public final class ChatActionThread extends Thread {

	// 0 mails the transcript, 1 transfers the chat, 2 sends a form message
	public final int type;

	/**
	 * Type 0 and 1 hold a ResultListener that is cast to ErrorCallback on failure, and type 2
	 * holds the ChatSession that is updated in place; the field may be null.
	 */
	public final Object target;
	public final String chatId;
	public final String text;
	/**
	 * For type 0 this is the address list; for type 1 it starts empty and is replaced by the
	 * response or error body; type 2 leaves it null.
	 */
	public Object payload;
	/**
	 * Type 1 keeps the local chat id here and type 0 stores the error body here; type 2 reads it
	 * as an optional Hashtable of metadata, which no constructor sets.
	 */
	public Serializable extra;
	/**
	 * The answer a chat action carries (type and value), sent with it.
	 */
	public Hashtable result;

	/**
	 * The conversation id placed in the mail URL is text; dialogId only tags the broadcast and the
	 * error callback.
	 */
	public ChatActionThread(String dialogId, String text, ArrayList addresses, ResultListener resultListener) {
		this.type = 0;
		this.extra = "";
		this.chatId = dialogId;
		this.text = text;
		this.payload = addresses;
		this.target = resultListener;
	}

	/**
	 * chatId goes into the URL, departmentId is optional, and localChatId names the chat in the
	 * pending map, the broadcast and the error callback.
	 */
	public ChatActionThread(String chatId, String departmentId, String localChatId, ResultListener resultListener) {
		this.type = 1;
		this.payload = "";
		this.chatId = chatId;
		this.text = departmentId;
		this.extra = localChatId;
		this.target = resultListener;
	}

	/**
	 * payload and extra stay null unless set before the thread starts.
	 */
	public ChatActionThread(ChatSession chatSession, String chatId, String message) {
		this.type = 2;
		this.target = chatSession;
		this.chatId = chatId;
		this.text = message;
	}

	@Override
	public final void run() {
		switch (this.type) {
			case 0:
				try {
					// The path is /visitor/v2/{app id}/conversations/{text}/mail, and the 5 second
					// limits apply to connect and read separately.
					String url = ServerUrls.getBaseUrl() + String.format("/visitor/v2/%1$s/conversations/%2$s/mail", ChatUtils.getAppId(), this.text);
					HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
					ChatUtils.applyHeaders(connection);
					connection.setConnectTimeout(5000);
					connection.setReadTimeout(5000);
					connection.setRequestMethod("POST");
					connection.setDoOutput(true);
					HashMap map = new HashMap();
					// The list is sent as its toString form, so two addresses a and b become the
					// single value [a, b].
					map.put("to_address", ((ArrayList) this.payload).toString());
					map.put("data", "messages");
					StreamUtils.writeParams(connection.getOutputStream(), map);
					// Only 204 counts as success here; any other code reads the error body
					// instead.
					if (connection.getResponseCode() == 204) {
						Intent intent = new Intent("receivelivechat");
						intent.putExtra("message", "refreshchat");
						intent.putExtra("chid", this.chatId);
						intent.putExtra("sentmail", true);
						// Listeners of receivelivechat get a refreshchat message for chatId with
						// sentmail set to true.
						LocalBroadcastManager.getInstance(AppHolder.operation.d).sendBroadcast(intent);
					} else {
						String errorResponse = StreamUtils.readStream(connection.getErrorStream());
						this.extra = errorResponse;
						int errorCode = ErrorUtils.getErrorCode(errorResponse);
						// The code parsed from the error body reaches the target with chatId,
						// including -1, which the transfer action does not report.
						if (this.target != null) {
							((ErrorCallback) this.target).onError(errorCode, this.chatId);
						}
						ChatUtils.logDebug("ChatTranscriptEmailExport | response | " + (String) this.extra);
					}
				} catch (Exception e) {
					ChatUtils.logException(e);
				}
				return;
			case 1:
				try {
					String url = ServerUrls.getBaseUrl() + String.format("/visitor/v2/%1$s/conversations/%2$s/transfer", ChatUtils.getAppId(), this.chatId);
					HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
					ChatUtils.applyHeaders(connection);
					connection.setConnectTimeout(3000);
					connection.setReadTimeout(3000);
					connection.setRequestMethod("PUT");
					connection.setDoOutput(true);
					HashMap map = new HashMap();
					// A null or empty department id leaves department_id out, so the request
					// carries only the two true flags.
					if (this.text != null && this.text.length() > 0) {
						map.put("department_id", this.text);
					}
					Boolean bool = Boolean.TRUE;
					map.put("queue_support", bool);
					map.put("show_alert", bool);
					StreamUtils.writeParams(connection.getOutputStream(), map);
					int responseCode = connection.getResponseCode();
					ChatUtils.logDebug("Chat Transfer | status code: " + responseCode);
					// Both 200 and 204 count as success; otherwise the error body replaces payload
					// so the final log shows it.
					if (responseCode != 200 && responseCode != 204) {
						String errorResponse = StreamUtils.readStream(connection.getErrorStream());
						this.payload = errorResponse;
						int errorCode = ErrorUtils.getErrorCode(errorResponse);
						if (this.target != null && errorCode != -1) {
							((ErrorCallback) this.target).onError(errorCode, (String) this.extra);
						}
					} else {
						// Only a 200 body is read; after a 204, payload stays empty and no data is
						// passed on.
						if (responseCode == 200) {
							String response = StreamUtils.readStream(connection.getInputStream());
							this.payload = response;
							// The body must be a JSON object; its data object, when present, is
							// handed with the local chat id to d_2.r0.
							Hashtable data = (Hashtable) ((Hashtable) CommonUtils.parseJsonValue(response)).get("data");
							if (data != null) {
								com.bumptech.glide.d_2.r0((String) this.extra, data);
							}
						}
						String localChatId = (String) this.extra;
						// The local chat is marked as pending before listeners are told to refresh
						// the chat list.
						ChatState.pendingRequests.put(localChatId, bool);
						Intent intent = new Intent("receivelivechat");
						intent.putExtra("message", "refreshchatlist");
						intent.putExtra("chid", (String) this.extra);
						LocalBroadcastManager.getInstance(AppHolder.operation.d).sendBroadcast(intent);
					}
					ChatUtils.logDebug("Chat Transfer | response | " + (String) this.payload);
				} catch (Exception e) {
					ChatUtils.logException(e);
				}
				return;
			default:
				// Without a visitor id or a message, nothing is sent.
				if (this.chatId == null || this.text == null) {
					return;
				}
				try {
					// The default GET to sendmessage.ls carries the visitor id and the URL-encoded
					// message, so text "hi there" becomes msg=hi+there.
					String url = ServerUrls.getBaseUrl() + "/" + ChatUtils.getAppId() + "/sendmessage.ls?avuid=" + this.chatId + "&msg=" + URLEncoder.encode(this.text, "UTF-8");
					// When extra holds a Hashtable, it is sent as URL-encoded JSON in meta.
					if (((Hashtable) this.extra) != null) {
						url = url + "&meta=" + URLEncoder.encode(CommonUtils.toJsonString((Hashtable) this.extra), "UTF-8");
					}
					ChatUtils.logDebug("Form: SendMessage.ls url: " + url);
					HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
					ChatUtils.applyHeaders(connection);
					connection.setConnectTimeout(30000);
					connection.setReadTimeout(30000);
					connection.setInstanceFollowRedirects(true);
					int responseCode = connection.getResponseCode();
					ChatUtils.logDebug("Form: SendMessage.ls | code : " + responseCode);
					if (responseCode == 200) {
						String response = StreamUtils.readStream(connection.getInputStream());
						ContentResolver contentResolver = AppHolder.operation.d.getContentResolver();
						// The reply is a JSON array, and only the first element's objString is
						// read: either a status string or a message object.
						Object objString = ((Hashtable) ((ArrayList) CommonUtils.parseJsonValue(response)).get(0)).get("objString");
						ChatSession chatSession = (ChatSession) this.target;
						// For a message object, its mtime becomes stressImagery and launcher
						// counts one more reply.
						if (!(objString instanceof String)) {
							Hashtable hashtable = (Hashtable) objString;
							if (hashtable.containsKey("mtime") && chatSession != null) {
								chatSession.stressImagery = ChatUtils.toLong(hashtable.get("mtime"));
							}
							if (chatSession != null) {
								chatSession.launcher++;
							}
						}
						if (chatSession != null) {
							// On every 200 reply, lastFarm catches up with farm and the session is
							// saved before the reply is interpreted further.
							chatSession.lastFarm = chatSession.farm;
						}
						ChatDatabase chatDatabase = ChatDatabase.INSTANCE;
						chatDatabase.updateChat(contentResolver, chatSession, false);
						// Among status strings, only context_completed (matched in any case) goes
						// on; any other status ends the action.
						if (objString instanceof String) {
							if (!"context_completed".equalsIgnoreCase("" + objString)) {
								return;
							}
							// A session without userToken takes the id and name of the first
							// listed department, if there is one.
							if (chatSession != null && chatSession.userToken == null) {
								ArrayList departments = ViewFinder.getDepartments(false);
								if (departments.size() > 0) {
									Department department = (Department) departments.get(0);
									chatSession.userToken = department.id;
									chatSession.weather = department.name;
									chatDatabase.updateChat(contentResolver, chatSession, false);
								}
							}
							ChatUtils.onContextCompleted();
							// After the context is completed, the remaining work runs in a task
							// posted through AppHolder.operation.a.
							AppHolder.operation.a.post(new androidx.activity.e_2(27, this));
							return;
						}
						// An errorMessage key ends the action.
						if (((Hashtable) objString).containsKey("errorMessage")) {
							return;
						}
						ChatMessage chatMessage = new ChatMessage((Hashtable) objString);
						s_2 formInput = chatMessage.formInput;
						// A form prompt with blank text gets a label. When formInput.e is set, its
						// f value picks the name, email, phone or campaign string, and other
						// values leave the label empty. When only formInput.f is set, the
						// department string is used.
						if (formInput != null && chatMessage.message.trim().length() == 0) {
							Object field = formInput.e;
							String label = "";
							if (field != null) {
								String fieldName = (String) ((androidx.appcompat.widget.s_2) field).f;
								if (fieldName.equalsIgnoreCase("visitor_name")) {
									label = AppHolder.operation.d.getString(R.string.livechat_messages_prechatform_conversation_name);
								} else if (fieldName.equalsIgnoreCase("visitor_email")) {
									label = AppHolder.operation.d.getString(R.string.livechat_messages_prechatform_conversation_email);
								} else if (fieldName.equalsIgnoreCase("visitor_phone")) {
									label = AppHolder.operation.d.getString(R.string.livechat_messages_prechatform_conversation_phone);
								} else if (fieldName.equalsIgnoreCase("campaign")) {
									label = AppHolder.operation.d.getString(R.string.livechat_messages_prechatform_conversation_campaign);
								}
							} else if (formInput.f != null) {
								label = AppHolder.operation.d.getString(R.string.livechat_messages_prechatform_conversation_dept);
							}
							chatMessage.message = label;
						}
						// The message is stored in ChatState.config even when there is no form
						// input to act on.
						ChatState.config = chatMessage;
						ChatUtils.logDebug("Form: SendMessage.ls resp: " + chatMessage.toString());
						String senderName;
						boolean silent;
						String senderKey;
						// Only type 5 sessions supply a sender name, a silent flag and a key;
						// other types start with none and are not silent. The session must be
						// non-null at this point.
						if (chatSession.type == 5) {
							senderName = chatSession.vegetationImagery;
							silent = chatSession.silent;
							senderKey = chatSession.items;
						} else {
							senderName = null;
							senderKey = null;
							silent = false;
						}
						// The fallbacks are, in order: the key form_sender; then the name from the
						// message; then the introduction-name string.
						if (senderKey == null || senderKey.trim().isEmpty()) {
							senderKey = "form_sender";
						}
						if (senderName == null || senderName.trim().isEmpty()) {
							senderName = chatMessage.senderName;
						}
						String displayName = senderName == null || senderName.trim().isEmpty()
								? AppHolder.operation.d.getString(R.string.livechat_messages_prechatform_introduction_name)
								: senderName;
						if (formInput == null) {
							return;
						}
						// For a department prompt with weather already set, each department whose
						// name matches it (ignoring case) gets a ChatCallbackTask with 0, so
						// duplicate names post several tasks.
						if (formInput.f != null) {
							ArrayList departments = ViewFinder.getDepartments(false);
							if (chatSession != null && chatSession.weather != null) {
								for (int i = 0; i < departments.size(); i++) {
									Department department = (Department) departments.get(i);
									if (department.name.equalsIgnoreCase(chatSession.weather)) {
										AppHolder.operation.a.post(new ChatCallbackTask(this, department, 0));
									}
								}
								return;
							}
							// Without weather, zero departments ends quietly, and a single
							// department is chosen, saved and posted with 1; two or more fall
							// through to the update below.
							if (departments.size() <= 1) {
								if (departments.size() == 1) {
									Department department = (Department) departments.get(0);
									chatSession.userToken = department.id;
									chatSession.weather = department.name;
									chatDatabase.updateChat(contentResolver, chatSession, false);
									AppHolder.operation.a.post(new ChatCallbackTask(this, department, 1));
								}
								return;
							}
							// The VisitorInfoUpdater gets a fresh id from ChatSessionHolder and
							// runs on PexManager's pool, while ChatUpdateTask with 0 is posted
							// separately.
							long requestId = ChatSessionHolder.nextLongValue();
							((ThreadPoolExecutor) PexManager.instance.executor).execute(new VisitorInfoUpdater(chatMessage.message, requestId, chatSession.visitorId, chatSession.viewModel, displayName, ChatUtils.buildFormFields(formInput), 2, null, silent, senderKey));
							AppHolder.operation.a.post(new ChatUpdateTask(this, chatMessage, 0));
						} else {
							// For other fields, the field name from formInput.e is passed on, and
							// ChatUpdateTask gets 1.
							long requestId = ChatSessionHolder.nextLongValue();
							((ThreadPoolExecutor) PexManager.instance.executor).execute(new VisitorInfoUpdater(chatMessage.message, requestId, chatSession.visitorId, chatSession.viewModel, displayName, ChatUtils.buildFormFields(formInput), 2, (String) ((androidx.appcompat.widget.s_2) formInput.e).f, silent, senderKey));
							AppHolder.operation.a.post(new ChatUpdateTask(this, chatMessage, 1));
						}
					}
					// This is reached after a non-200 code or after either VisitorInfoUpdater
					// branch; the earlier returns skip it.
					connection.disconnect();
				} catch (Exception e) {
					ChatUtils.logException(e);
				}
				return;
		}
	}
}
