/*
 * Receives periodic position notifications from AudioRecorder's AudioRecord. Each period it
 * submits the recorder's callback to the recorder's executor unless the state is 5.
 */
package app.chat2;

import android.media.AudioRecord;

public final class RecordPositionListener implements AudioRecord.OnRecordPositionUpdateListener {
    public final AudioRecorder owner;

    @Override
    public final void onMarkerReached(AudioRecord record) {
    }

    @Override
    public final void onPeriodicNotification(AudioRecord record) {
        // State 5 means recording has stopped
        if (5 != this.owner.state) {
            this.owner.executor.submit(this.owner.callback);
        }

    }

    public RecordPositionListener(AudioRecorder owner) {
        this.owner = owner;
    }
}
