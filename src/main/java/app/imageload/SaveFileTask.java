/*
 * Copies a local file into the device's public Downloads folder when run, so it can be handed to
 * any executor or thread. On API 29 and later it creates a MediaStore Downloads entry with the
 * display name, MIME type and relative path, then writes through the resolver's output stream; on
 * older versions it writes straight to a file in the public Downloads directory. Any exception
 * from opening, inserting or copying is passed to ChatUtils.logException instead of being thrown.
 */
package app.imageload;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.chat2.ChatUtils;

/**
 * Saves a chat attachment into the device's Downloads under the given name.
 */
public final class SaveFileTask implements Runnable {

    public final File file;
    public final String mimeType;
    public final String outputFileName;
    public final Context context;

    public SaveFileTask(File file, String mimeType, String outputFileName, Context context) {
        this.file = file;
        this.mimeType = mimeType;
        this.outputFileName = outputFileName;
        this.context = context;
    }

    @Override
    public void run() {
        try (InputStream in = new FileInputStream(file)) {
            OutputStream out;
            // From API 29 the file is written through MediaStore, which needs no direct path to
            // shared storage.
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, outputFileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                out = context.getContentResolver().openOutputStream(uri);
            } else {
                out = new FileOutputStream(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), outputFileName));
            }
            try {
                // Copies in 8 KB chunks; read returns -1 at end of file, and the last chunk can be
                // shorter than 8192, so only n bytes are written each time.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                // Closing in finally releases the destination even when a write fails; the input
                // stream is closed by try-with-resources.
                out.close();
            }
        } catch (Exception e) {
            ChatUtils.logException(e);
        }
    }
}
