/*
 * Records the latest enabled flag in ChatState.lastState, returning early when it already matches.
 * Exceptions are logged.
 */
package app.chat4;

import app.chat2.ChatState;
import app.chat2.ChatUtils;

import app.core.AppHolder;

import com.zoho.livechat.android.operation.LauncherBubble;

import java.util.concurrent.ThreadPoolExecutor;

public final class SetEnabledTask implements Runnable {
	public final boolean enabled;

	public SetEnabledTask(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public final void run() {
		int i = DeviceIdFallbackRequest.state;
		try {
			// lastState is null before the first run, so the first task always stores its value.
			if (ChatState.lastState != null && this.enabled == ChatState.lastState.booleanValue()) {
				return;
			}
			ThreadPoolExecutor executor = ChatUtils.executor;
			LauncherBubble operation = AppHolder.operation;
			ChatState.lastState = this.enabled;
		} catch (Exception e) {
			ChatUtils.logException(e);
		}
	}
}
