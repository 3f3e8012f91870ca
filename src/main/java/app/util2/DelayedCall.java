/*
 * Defers writing one named event with its timestamp to the owning vendor's current log until call
 * runs, and skips the write while the vendor's handler reports itself busy.
 */
package app.util2;

import java.util.concurrent.Callable;

public final class DelayedCall implements Callable {
	public final long timestamp;
	public final String eventName;
	public final VendorDetails owner;

	public DelayedCall(VendorDetails VendorDetails, long j, String str) {
		this.owner = VendorDetails;
		this.timestamp = j;
		this.eventName = str;
	}

	@Override
	public final Object call() {
		VendorDetails vendor = this.owner;
		HandlerState handler = vendor.handler;
		if (!((handler != null) && handler.busy.get())) {
			vendor.logManager.currentLog.write(this.eventName, this.timestamp);
		}
		return null;
	}
}
