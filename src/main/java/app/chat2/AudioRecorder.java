/*
 * Records 16-bit mono PCM from the microphone into a WAV file, and holds the state that the
 * recording view's pulse animation reads. The constructor sizes the buffer for 120 ms periods,
 * creates the AudioRecord and registers a RecordPositionListener. That listener submits callback
 * to executor every period until state is 5. stopRecording patches the WAV header sizes and closes
 * the file. release either finishes or discards the file depending on state, then frees the
 * AudioRecord. The expanded, animating and scaling flags are shared with ScaleAnimationTask and
 * ScaleAnimatorListener.
 */
package app.chat2;

import android.app.Activity;
import android.media.AudioRecord;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.threads.BackgroundTask;

public final class AudioRecorder {
    /**
     * Rates ordered from highest to lowest.
     */
    public static final int[] sampleRates;
    public Activity activity;
    public RelativeLayout container;
    public final ThreadPoolExecutor executor;
    public BackgroundTask callback;
    public short channels;
    public short bitsPerSample;
    public int sampleRate;
    public int periodFrames;
    public int bufferSize;
    public AudioRecord recorder;
    public byte[] buffer;
    public RandomAccessFile file;
    /**
     * Count of PCM data bytes that stopRecording writes into the two WAV header size fields.
     */
    public int dataLength;
    // 1 initialized, 2 ready, 3 recording, 4 error, 5 stopped
    public int state;
    public boolean expanded;
    public boolean animating;
    public boolean scaling;
    public boolean ready;
    public String outputPath;

    static {
        sampleRates = new int[]{44100, 22050, 11025, 8000};
    }

    public AudioRecorder(int sampleRate, RelativeLayout container, FragmentActivity activity) {
        // The queue is unbounded, so once five threads are busy new tasks wait in the queue rather
        // than adding threads.
        this.executor = new ThreadPoolExecutor(5, 30, 10L, TimeUnit.SECONDS, new java.util.concurrent.LinkedBlockingQueue<>());
        this.recorder = null;
        this.outputPath = null;
        this.expanded = false;
        this.animating = false;
        this.scaling = false;
        this.ready = false;
        RecordPositionListener listener = new RecordPositionListener(this);

        final AudioRecord record;
        try {
            this.activity = activity;
            this.container = container;
            this.bitsPerSample = 16;
            this.channels = 1;
            this.sampleRate = sampleRate;
            // Task submitted by RecordPositionListener on each period notification; it carries
            // this recorder as its target.
            this.callback = new BackgroundTask(6, this);
            // Notify every 120 ms of audio
            this.periodFrames = sampleRate * 120 / 1000;
            // At 44100 Hz, periodFrames is 5292 and bufferSize = 1*2*16*5292/8 = 21168 bytes,
            // which is two periods of 2-byte frames.
            this.bufferSize = this.channels * 2 * this.bitsPerSample * this.periodFrames / 8;
            // When the system minimum is larger, the buffer is raised to it and the period is
            // recomputed as half the buffer in frames (bufferSize / 4).
            if (this.bufferSize < AudioRecord.getMinBufferSize(sampleRate, 16, 2)) {
                this.bufferSize = AudioRecord.getMinBufferSize(sampleRate, 16, 2);
                this.periodFrames = this.bufferSize / (2 * this.bitsPerSample * this.channels / 8);
            }

            // Arguments are microphone source, mono input and 16-bit PCM; state 1 is
            // STATE_INITIALIZED. Any failure here lands in the catch and leaves state 4.
            this.recorder = record = new AudioRecord(1, sampleRate, 16, 2, this.bufferSize);
            if (record.getState() != 1) {
                throw new Exception("AudioRecord initialization failed");
            } else {
                record.setRecordPositionUpdateListener(listener);
                record.setPositionNotificationPeriod(this.periodFrames);
                this.outputPath = null;
                this.state = 1;
            }
        } catch (Exception e) {
            if (e.getMessage() != null) {
                Log.e(AudioRecorder.class.getName(), e.getMessage());
            }

            // The recorder field may still hold an uninitialized AudioRecord, which release()
            // frees.
            this.state = 4;
        }

    }

    public final void release() {
        // A recording in progress is finalized as a valid file. A file that is opened but not yet
        // recording (state 2) is closed and deleted instead.
        if (this.state == 3) {
            this.stopRecording();
        } else if (this.state == 2) {
            try {
                this.file.close();
            } catch (IOException ignored) {
            }

            (new File(this.outputPath)).delete();
        }

        if (this.recorder != null) {
            this.recorder.release();
        }

    }

    public final void stopRecording() {
        if (this.state == 3) {
            this.recorder.stop();

            // Write the final RIFF and data chunk sizes into the WAV header
            try {
                this.file.seek(4L);
                // RandomAccessFile writes big-endian, and reverseBytes turns the value into WAV's
                // little-endian order. The RIFF size at offset 4 is the 44-byte header minus 8
                // plus the data, so 21168 data bytes give 21204.
                this.file.writeInt(Integer.reverseBytes(36 + this.dataLength));
                this.file.seek(40L);
                this.file.writeInt(Integer.reverseBytes(this.dataLength));
                this.file.close();
                this.state = 5;
            } catch (IOException e) {
                // On a write error the file is still closed, but the state becomes 4 rather than
                // 5.
                try {
                    this.file.close();
                } catch (IOException ignored) {
                }
                this.state = 4;
            }
        } else {
            // Calling this when not recording marks the recorder as errored.
            this.state = 4;
        }

    }
}
