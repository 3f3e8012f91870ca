/*
 * A Handler whose behaviour is fixed by its type field, not by the message it receives. Type 0
 * refreshes the chat input, and type 1 sends the typed text through ConversationApiTask when it
 * changed, then posts to itself again. Any other type drives the recording timer, reposting
 * through chatFragment.timerHandler every 100 ms while recording is active and within the limit.
 */
package app.chat;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.chat2.ChatUtils;
import app.chat4.ConversationApiTask;

public final class ChatHandler extends Handler {
	public int type;
	public final ChatFragment chatFragment;

	public ChatHandler(ChatFragment chatFragment, int type) {
		this.type = type ;
		this.chatFragment = chatFragment;
	}

	// any type other than 1 or 2 falls back to 0; the last argument is unused
	public ChatHandler(ChatFragment chatFragment, int pendingTypingCallback, int i) {
		this(chatFragment, pendingTypingCallback==1 ? 1 :
				pendingTypingCallback==2 ? 2 : 0);
	}

	@Override
	public void handleMessage(Message msg) {
		switch (type) {
			case 0: {
				chatFragment.updateInputState();
				break;
			}
			case 1: {
				if (chatFragment.chat != null) {
					String text = chatFragment.binding.messageInput.getText().toString().trim();
					if (!chatFragment.pendingText.equalsIgnoreCase(text)) {
						new ConversationApiTask(chatFragment.chat.visitorId, 2, text, ChatUtils.getDepartmentId(), chatFragment.chat.conversationId).start();
						chatFragment.pendingText = text;
					}
				}
				// handleMessage ignores the message, so this re-runs the type 1 branch every 3
				// seconds, sending text only when it differs, ignoring case, from pendingText.
				sendEmptyMessageDelayed(0, 3000);
				break;
			}
			default: {
				if (chatFragment.elapsedTicks > chatFragment.maxSeconds || !chatFragment.recordingActive) {
				} else {
					String timerFormate = "m:ss";
					TimeZone timeZone = null;
					timeZone = TimeZone.getTimeZone("UTC");
					SimpleDateFormat dateFormatter = new SimpleDateFormat(timerFormate, Locale.getDefault());
					dateFormatter.setTimeZone(timeZone);
					long elapsedMillis = System.currentTimeMillis() - chatFragment.recordStartTime;
					// The UTC zone makes the elapsed millis format as a duration: 65,430 ms gives
					// "1:05" plus ".43" from 430 / 10.
					String formattedTime = dateFormatter.format(new Date(elapsedMillis))
							+ String.format(Locale.getDefault(), ".%02d", (elapsedMillis % 1000) / 10);
					chatFragment.binding.timerText.setText(formattedTime);
					chatFragment.elapsedTicks++;
					chatFragment.timerHandler.sendEmptyMessageDelayed(0, 100);
				}
				// Once elapsedTicks reaches maxSeconds, a synthetic ACTION_UP is dispatched to the
				// input layout as if the finger had lifted.
				if (chatFragment.elapsedTicks >= chatFragment.maxSeconds) {
					try {
						long now = SystemClock.uptimeMillis();
						final MotionEvent event = MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 0, 0, 0);
						//noinspection ConstantConditions
						((RelativeLayout) chatFragment.binding.inputLayout).dispatchTouchEvent(event);
					} catch (Exception e) {
						ChatUtils.logException(e);
					}
				}
				break;
			}
		}
	}
}
