/*
 * Confirm handler for an attachment preview overlay. It removes the overlay from the window, then
 * uploads the chosen content through the host ChatFragment, as an image or as a general file
 * depending on its content type.
 */
package app.chat;

import android.view.View;
import android.view.WindowManager;

import java.io.File;
import java.io.InputStream;

import app.chat2.ChatUtils;

public final class PreviewClickListener implements View.OnClickListener {

    public final long size;

    public final ChatFragment host;

    public final InputStream stream;

    public final String mimeType;

    public final String name;

    public final File file;

    public final View view;

    public final WindowManager windowManager;

    public PreviewClickListener(ChatFragment host, WindowManager windowManager, View previewView, String contentType, File file, String fileName, long fileSize, InputStream stream) {
        this.host = host;
        this.windowManager = windowManager;
        view = previewView;
        this.mimeType = contentType;
        this.file = file;
        this.name = fileName;
        this.size = fileSize;
        this.stream = stream;
    }

    @Override
    public final void onClick(View view) {
        // The overlay is removed synchronously first, so it is gone even if the upload below
        // throws.
        windowManager.removeViewImmediate(this.view);

        try {
            // Any content type containing "image", such as "image/png", goes through the
            // File-based image upload. Everything else streams through uploadFile with its last
            // flag false.
            if (mimeType.contains("image")) {
                host.uploadImage(file, name, mimeType, size);
            } else {
                host.uploadFile(name, mimeType, stream, size, false);
            }
        } catch (Exception e) {
            // Upload failures are only logged; no error reaches the user from here.
            ChatUtils.logException(e);
        }
    }
}
