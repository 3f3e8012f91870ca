package device;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The phone's own pickers and camera, a stand-in for the system screens that answer an app's
 * ACTION_GET_CONTENT, ACTION_PICK, ACTION_OPEN_DOCUMENT (a chooser's included), ACTION_IMAGE_CAPTURE
 * and ACTION_VIDEO_CAPTURE: the user's file (given, else a plain placeholder of the asked type: a
 * small solid-colour PNG for an image) is handed back as Android does, as a documents provider's
 * content uri (openable as a stream, its name and size answered to a query) or written to the
 * camera's EXTRA_OUTPUT. The start command's {@code pick} and the tests' {@code pick} use it.
 */
public final class SystemPicker {
    private static final List<String> PICKS = List.of(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, Intent.ACTION_OPEN_DOCUMENT,
            MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE);
    private static final AtomicInteger DOCUMENTS = new AtomicInteger();
    /** The picked files by their documents uri. */
    private static final java.util.Map<Uri, File> PICKED = new java.util.concurrent.ConcurrentHashMap<>();

    private SystemPicker() {
    }

    /** The pick or capture itself: the intent, or the one a chooser offers; null when no system picker answers it. */
    public static Intent asked(Intent started) {
        Intent asked = Intent.ACTION_CHOOSER.equals(started.getAction()) ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
        return asked != null && PICKS.contains(asked.getAction()) ? asked : null;
    }

    public static boolean isCamera(Intent asked) {
        return asked.getAction().endsWith("_CAPTURE");
    }

    /** The type asked for: the intent's, else that of the collection it picks from, else any. */
    public static String type(Intent asked) {
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction())) return "image/*";
        if (MediaStore.ACTION_VIDEO_CAPTURE.equals(asked.getAction())) return "video/*";
        if (asked.getType() != null) return asked.getType();
        String data = asked.getDataString() == null ? "" : asked.getDataString();
        return data.contains("images") ? "image/*" : data.contains("video") ? "video/*" : "*/*";
    }

    /**
     * The answer to a started pick or capture, as the system hands it back with RESULT_OK: the file
     * (null: a placeholder of the asked type) as a content uri in the data, or written to the camera's
     * EXTRA_OUTPUT (a photo's answer is then empty, a video's names the output; a photo without an
     * output gets its thumbnail in "data").
     */
    public static Intent answer(Context context, Intent started, File file) throws IOException {
        Intent asked = asked(started);
        String type = type(asked);
        File picked = file != null ? file : placeholder(type);
        Uri output = isCamera(asked) ? asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT) : null;
        if (output != null) {
            // A file's uri is written as a file (the resolver's file descriptors need reflection the test JVM refuses)
            try (OutputStream out = "file".equals(output.getScheme()) ? new java.io.FileOutputStream(output.getPath())
                    : context.getContentResolver().openOutputStream(output)) {
                Files.copy(picked.toPath(), out);
            }
            return MediaStore.ACTION_VIDEO_CAPTURE.equals(asked.getAction()) ? new Intent().setData(output) : null;
        }
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction()))
            return new Intent().putExtra("data", BitmapFactory.decodeFile(picked.getPath()));
        // A documents provider's uri, as the phone's picker gives; the app reads it as a stream
        String kind = type.startsWith("image/") ? "image" : type.startsWith("video/") ? "video" : "document";
        Uri uri = Uri.parse("content://com.android.providers.media.documents/document/" + kind + "%3A" + DOCUMENTS.incrementAndGet());
        PICKED.put(uri, picked);
        org.robolectric.Robolectric.setupContentProvider(Documents.class, uri.getAuthority());
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return (InputStream) new FileInputStream(picked);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return new Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** The documents provider: a picked file's name and size (OpenableColumns) for a query of its uri, and its type. */
    public static final class Documents extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            File file = PICKED.get(uri);
            String[] columns = projection != null ? projection : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(columns);
            if (file == null) return cursor;
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++)
                row[i] = OpenableColumns.DISPLAY_NAME.equals(columns[i]) ? file.getName() : OpenableColumns.SIZE.equals(columns[i]) ? (Object) file.length() : null;
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            File file = PICKED.get(uri);
            return file == null ? null : java.net.URLConnection.guessContentTypeFromName(file.getName());
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** A file of the type that the device makes in its shared storage: a small solid-colour PNG for an image, else a short file. */
    private static File placeholder(String type) throws IOException {
        File dir = android.os.Environment.getExternalStorageDirectory();
        dir.mkdirs();
        if (type.startsWith("image/")) {
            File png = File.createTempFile("picked-", ".png", dir);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(new java.awt.Color(0x4CAF50));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            javax.imageio.ImageIO.write(image, "png", png);
            return png;
        }
        String subtype = type.substring(type.indexOf('/') + 1);
        File plain = File.createTempFile("picked-", type.startsWith("video/") ? ".mp4" : subtype.matches("[a-z0-9]+") ? "." + subtype : ".bin", dir);
        Files.writeString(plain.toPath(), "A placeholder file of type " + type + ", picked on the device.\n");
        return plain;
    }
}
