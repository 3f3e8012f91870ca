/*
 * Scan-completion callback that does nothing; its mode argument is discarded, not stored.
 */
package app.chat;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public MediaScanListener(int mode) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
