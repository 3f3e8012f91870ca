/*
 * Uploads a chat message's file attachment as a multipart/form-data POST in fixed-length streaming
 * mode. run first sets contentType from the file name. It then declares the file length plus
 * computeContentLength as the body size, opens the output stream and lets writeMultipart stream
 * the text fields and the file. computeContentLength must count exactly the bytes writeMultipart
 * writes, because the connection was given that fixed length. updateStatus records status 3 before
 * sending, then 5 on a 204 response or 7 on any other status or exception, and broadcasts
 * "refreshchat" each time. The upload goes on only while MultiHandler lists filePath, and
 * closeStreams releases both streams once run ends.
 */
package app.chat2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.CharBuffer;
import java.util.Map;

import app.util.CommonUtils;
import app.util2.MultiHandler;
import app.visitor.SessionManager;
import coroutine.dispatch.ServerUrls;
import database.ChatContract;
import database.ChatDatabase;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.MessageMeta;
import progress.ProgressUpdate;
import status.MessageStatus;
import streams.StreamUtils;
import callbacks.TransferTask;

public final class MessageUploader extends Thread {

	/**
	 * Also the key into MultiHandler, used for the cancellation check and for the TransferTask
	 * lookup.
	 */
	public final String filePath;
	/**
	 * Assigned in run from the file name before it is read; if the extension is unknown the lookup
	 * gives null, which StringBuilder writes and counts as "null" in both places, so the lengths
	 * still agree.
	 */
	public String contentType;

	 /**
     * User agent string identifying the client, device, and OS version.
     * Used for HTTP requests to identify the client application.
     * Built from CommonUtils.getDeviceModel() for device info and Build.VERSION.RELEASE for OS version.
     */
    public final String userAgent;
	/**
	 * Built as "SwA" + currentTimeMillis + "SwA"; a 13-digit millisecond value gives the 19
	 * characters used in the multipartFieldLength example.
	 */
	public final String boundary;
	/**
	 * Set in run from the connection; closeStreams flushes it, closes it and resets it to null.
	 */
	public OutputStream outputStream = null;
	public FileInputStream fileStream = null;

	public final boolean isApplogs;
	public final ChatSession conversation;
	public final MessageMeta attachment;
    public final ChatMessage2 message;
	public final CharBuffer headerBuffer;

	public MessageUploader(String path, ChatMessage2 message, boolean applogs, ChatSession conversation) {
		super();

		// Fallback used if reading Build.VERSION.RELEASE throws.
		String os = "9";

		try {
			os = Build.VERSION.RELEASE;
		} catch (Exception e) {
			// ignore
		}

		// Device model and OS release are trimmed and joined by ";" inside the parentheses.
		this.userAgent = "LiveDesk/1.1(" + CommonUtils.getDeviceModel().trim() + ";" + os.trim() + ")";

		boundary = "SwA" + Long.toString(System.currentTimeMillis()) + "SwA";

		headerBuffer = CharBuffer.allocate(1024);

		this.filePath = path;
		this.message = message;
		this.attachment = message.meta;
		this.isApplogs = applogs;
		this.conversation = conversation;

	}

	/**
	 * Each part starts with the boundary delimiter and ends with CRLF, so the next part begins on
	 * a new line; values are encoded with the platform default charset.
	 */
	public static void writeFormField(String fieldName, String fieldValue, OutputStream out, String boundary) throws IOException {

		out.write(("--" + boundary + "\r\n").getBytes());
		out.write(("content-disposition:form-data; name=\"" + fieldName + "\"\r\n").getBytes());
		out.write("Content-Type:text/plain;charset=UTF-8\r\n".getBytes());
		out.write("Content-Transfer-Encoding: 8bit\r\n".getBytes());
		out.write("\r\n".getBytes());
		out.write((fieldValue).getBytes());
		out.write("\r\n".getBytes());
		out.flush();
	}

	/**
	 * Byte count of what writeFormField writes for the same arguments. 39 and 33 are the
	 * lengths of the fixed Content-Type and Content-Transfer-Encoding lines including CRLF, and 2
	 * is the blank line. Example: "mod"="att" with a 19-character boundary gives 23 + 43 + 74 + 5
	 * = 145.
	 */
	public static int multipartFieldLength(String fieldName, String fieldValue, String boundary) {
		// --boundary\r\n
		// content-disposition:form-data; name="..."\r\n
		// Content-Type:text/plain;charset=UTF-8\r\n = 39
		// Content-Transfer-Encoding: 8bit\r\n = 33
		// \r\n = 2
		// value + \r\n

		int length = 0;
		length += ("--" + boundary + "\r\n").length(); // --boundary\r\n
		length += ("content-disposition:form-data; name=\"" + fieldName + "\"\r\n").length() + 39 + 33 + 2; // field headers and blank line
		length += fieldValue.getBytes().length + 2; // field value \r\n

		return length;
	}

	/**
	 * Writes the parts in the order computeContentLength counts them; any header or field added
	 * here must also be counted there, or the byte total no longer matches the fixed length
	 * declared in run and the request fails.
	 */
	public void writeMultipart() throws Exception {

		ChatMessage2 message = this.message;
		int length = 0;

		writeFormField("client_message_id", message.msgId, this.outputStream, this.boundary);

		writeFormField("session_id", ChatUtils.getSessionId(), this.outputStream, this.boundary);

		writeFormField("sender", message.sender, this.outputStream, this.boundary);
		writeFormField("chid", message.chatId, this.outputStream, this.boundary);
		writeFormField("mod", "att", this.outputStream, this.boundary);
		writeFormField("msgid", message.msgId, this.outputStream, this.boundary);
		writeFormField("sid", ChatUtils.getSessionId(), this.outputStream, this.boundary);
		if (this.isApplogs) {
			writeFormField("filetype", "applogs", this.outputStream, this.boundary);
		}

		writeFormField("visitorid", ChatUtils.getVisitorId(message.chatId), this.outputStream, this.boundary);
		writeFormField("dname", message.senderName, this.outputStream, this.boundary);

		File file = new java.io.File(this.filePath);
		this.fileStream = new FileInputStream(file);
		// The file size as an int, used as the total for progress steps of one twentieth each.
		int maxBufferSize = (int) (file.length());

		// computeContentLength applies the same space-to-underscore replacement, so both see the
		// same name length.
		String fileName = this.attachment.fileName.replace(' ', '_');
		FileInputStream input = this.fileStream;
		OutputStream out = this.outputStream;

		String contentType = this.contentType;

		byte[] buffer = new byte[4096];

		StringBuilder builder = new StringBuilder();

		builder.setLength(0);
		builder.append("--").append(boundary).append("\r\n");
		out.write(builder.toString().getBytes());

		builder.setLength(0);
		builder.append("content-disposition:form-data;name=\"file\";filename=\"").append(fileName).append("\"\r\n");
		// Only the filename line is encoded as UTF-8, and computeContentLength counts it in UTF-8
		// bytes, so a non-ASCII name has a matching byte count.
		out.write(builder.toString().getBytes("UTF-8"));

		builder.setLength(0);
		builder.append("Content-Transfer-Encoding: binary\r\n");
		out.write(builder.toString().getBytes());

		builder.setLength(0);
		builder.append("Content-Type:").append(contentType).append("\r\n");
		out.write(builder.toString().getBytes());

		builder.setLength(0);
		builder.append("\r\n");
		out.write(builder.toString().getBytes());

		int uploaded = 0;
		int progress = 1;
		boolean doNothing = false;

		// Read and fill the buffer with file content!
		while ((length = input.read(buffer)) != -1) {
			// Each chunk is written only while MultiHandler still holds filePath; once it is
			// removed, the exception reaches run, which records status 7.
			if (MultiHandler.getInstance().containsName(this.filePath)) {
				out.write(buffer, 0, length);
				out.flush();
			} else {
				throw new Exception("upload cancelled");
			}

			// Report progress in steps of a twentieth of the file, skipping the first step
			uploaded = uploaded + length;
			// The step advances by at most one per read, and step n is posted at most once, only
			// when a read leaves the total at or below n/20 of the file. With a 100000-byte file
			// and 4096-byte reads, reads 2 to 5 only advance the step to 5, read 6 (24576 ≤ 25000)
			// posts step 5, and read 7 (28672) moves to step 6.
			if (progress != 1 && (uploaded <= ((maxBufferSize * progress) / 20)) && (doNothing == false)) {
				// Progress is posted only while a TransferTask is still registered for filePath.
				TransferTask task = (TransferTask) ((Map) MultiHandler.getInstance().tasks).get(this.filePath);

				if (task != null) {
					SessionManager.operation.handler.post(new ProgressUpdate(progress, 6, this));
				}
				doNothing = true;
			} else if (uploaded >= ((maxBufferSize * progress) / 20)) {
				progress++;
				doNothing = false;
			}
		}

		// The CRLF that ends the file bytes, then the closing "--boundary--" with no CRLF after
		// it; computeContentLength counts both.
		builder.setLength(0);
		builder.append("\r\n");
		out.write(builder.toString().getBytes());

		builder.setLength(0);
		builder.append("--").append(boundary).append("--");
		out.write(builder.toString().getBytes());
		out.flush();
	}


    /**
     * Matches rows by MSGID, stores MessageMeta's code for the status, and broadcasts
     * "refreshchat" for conversation.chatId.
     */
    public void updateStatus(String msgid, int status) {

        ContentResolver resolver = SessionManager.operation.context.getContentResolver();
        ContentValues values = new ContentValues();

        values.put("STATUS", MessageStatus.code(status));
        resolver.update(ChatContract.messageUri, values, "MSGID=?", new String[]{msgid});

        Intent i = new Intent("receivelivechat");
        i.putExtra("message", "refreshchat");
        i.putExtra("chid", this.conversation.chatId);
        LocalBroadcastManager.getInstance(SessionManager.operation.context).sendBroadcast(i);

	}

/**
 * Sums the multipart overhead of the text fields and file part headers; run adds the file length
 * to it. Reads this.contentType, so run assigns that first. The filename line is counted in UTF-8
 * bytes, text field values in default-charset bytes and every other part in characters.
 */
public int computeContentLength() {
    int length = 0;
    ChatMessage2 message = this.message;

    // Sizes of the form fields
    length += multipartFieldLength("client_message_id", message.msgId, this.boundary);
    length += multipartFieldLength("session_id", ChatUtils.getSessionId(), this.boundary);
    length += multipartFieldLength("sender", message.sender, this.boundary);
    length += multipartFieldLength("chid", message.chatId, this.boundary);
    length += multipartFieldLength("mod", "att", this.boundary);
    length += multipartFieldLength("msgid", message.msgId, this.boundary);
    // filetype is counted at a different position than writeMultipart writes it, which leaves the
    // sum unchanged; it is included under the same isApplogs condition.
    if (this.isApplogs) {
        length += multipartFieldLength("filetype", "applogs", this.boundary);
    }
    length += multipartFieldLength("sid", ChatUtils.getSessionId(), this.boundary);
    length += multipartFieldLength("visitorid", ChatUtils.getVisitorId(message.chatId), this.boundary);
    length += multipartFieldLength("dname", message.senderName, this.boundary);

		String fileName = this.attachment.fileName.replace(' ', '_');

		String contentType = this.contentType;

		StringBuilder builder = new StringBuilder();

		builder.setLength(0);
			builder.append("--").append(boundary).append("\r\n");
			length += builder.toString().length();

			builder.setLength(0);
			builder.append("content-disposition:form-data;name=\"file\";filename=\"").append(fileName).append("\"\r\n");
			// Every Java platform must support UTF-8, so this catch does not run in practice.
			try {
				length += builder.toString().getBytes("UTF-8").length;
			} catch (UnsupportedEncodingException e) {
				ChatUtils.logException(e);
			}

			builder.setLength(0);
			builder.append("Content-Transfer-Encoding: binary\r\n");
			length += builder.toString().length();

			builder.setLength(0);
			builder.append("Content-Type:").append(contentType).append("\r\n");
			length += builder.toString().length();
			

			// Two CRLFs are counted: the blank line that ends the file part headers and the line
			// end written after the file bytes.
			builder.setLength(0);
			builder.append("\r\n");
			length += builder.toString().length();

			builder.setLength(0);
			builder.append("\r\n");
			length += builder.toString().length();

    builder.setLength(0);
			builder.append("--").append(boundary).append("--");
			length += builder.toString().length();

    return length;
}



	@Override
	public void run() {
		ChatMessage2 message = this.message;
		try {
			// The path holds the visitor token and the conversation's sessionId.
			String messageUrl = ServerUrls.getBaseUrl() + String.format("/visitor/v2/%1$s/conversations/%2$s/messages", ChatUtils.getVisitorToken(), this.conversation.sessionId);
			ChatUtils.logDebug("Conversation SendMessage | API call");

			URL messageUploadUrl = new URL(messageUrl);

			HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(messageUploadUrl.openConnection());

			connection.setRequestProperty("X-SIQ-Channel", "android");
			connection.setRequestProperty("X-Pex-Agent", CommonUtils.getDeviceInfoJson());
			connection.setRequestProperty("X-Mobilisten-Version-Name", "4.3.3");
			connection.setRequestProperty("X-Mobilisten-Platform", ChatUtils.getPlatformName());
			connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			connection.setRequestProperty("user-agent", this.userAgent);
			connection.setRequestProperty("Host", ServerUrls.getHost());
			connection.setRequestProperty("Connection", "keep-alive");
			connection.setRequestProperty("Origin", ServerUrls.getBaseUrl());

			// Status 3 is stored and broadcast before any bytes are sent; the branches below
			// replace it with 5 or 7.
			updateStatus(message.msgId, 3);

			File file = new File(this.filePath);
			String mimeType = URLConnection.getFileNameMap().getContentTypeFor(file.getName());

			// Must be set before computeContentLength, which reads this.contentType for the
			// Content-Type line.
			this.contentType = mimeType;
			// A 10000-byte file with 1200 bytes of multipart overhead gives "11200"; the long sum
			// is cast to int.
			String contentType = String.valueOf((int) (file.length() + computeContentLength()));

			headerBuffer.put("Content-Length");
			headerBuffer.put(": ");
			headerBuffer.put(contentType);
			headerBuffer.put("\r\n");

			// The connection then streams the body without buffering it, and the body must total
			// exactly this many bytes.
			connection.setFixedLengthStreamingMode(Integer.parseInt(contentType));
			connection.setRequestMethod("POST");

			connection.setDoOutput(true);
			
				// Requesting the output stream opens the connection with the headers set above.
				this.outputStream = connection.getOutputStream();
			
			writeMultipart();

			int status = connection.getResponseCode();

			InputStream errorStream;

			ChatUtils.logDebug("Conversation SendMessage | status code: " + status);

			// Only 204 No Content counts as success; any other status, including 200, records
			// status 7.
			if (status == HttpURLConnection.HTTP_NO_CONTENT) {
				errorStream = connection.getInputStream();
				String line = StreamUtils.readStream(errorStream);

				updateStatus(message.msgId, 5);

				// When the stored message already has status 23, the message is neither rewritten
				// nor refreshed; otherwise it is saved with status 20 and the chat is refreshed.
				int msgStatus = ChatUtils.findMessage(message.msgId).status;

				if (msgStatus != 23) {
					message.status = 20;
					ChatDatabase.updateMessage(SessionManager.operation.context.getContentResolver(), message);

					Intent i = new Intent("receivelivechat");
					i.putExtra("message", "refreshchat");
					i.putExtra("chid", message.chatId);
					LocalBroadcastManager.getInstance(SessionManager.operation.context).sendBroadcast(i);
				}

				ChatUtils.logDebug("Conversation SendMessage | response: ".concat(line));
			} else {
				updateStatus(message.msgId, 7);
				// On failure the response body comes from the error stream and is only logged.
				errorStream = connection.getErrorStream();
				String line = StreamUtils.readStream(errorStream);

				ChatUtils.logDebug("Conversation SendMessage | response: ".concat(line));
			}

		} catch (Exception e) {
			// Covers cancellation, I/O errors and length mismatches alike, all recorded as status
			// 7.
			updateStatus(message.msgId, 7);
		} finally {
			// Runs on every path, so the file handle is released whether the upload succeeded,
			// failed or was cancelled.
			closeStreams();
		}
	}

	/**
	 * Closes the file first, then flushes and closes the output; an exception from one close skips
	 * the rest of the try and is logged.
	 */
	public void closeStreams() {
		try {
			if (fileStream != null) {
				fileStream.close();
				fileStream = null;
			}
			if (outputStream != null) {
				outputStream.flush();
				outputStream.close();

				outputStream = null;
			}
		} catch (Exception e) {
			ChatUtils.logException(e);
		}
	}

}
