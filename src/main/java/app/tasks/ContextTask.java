package app.tasks;

import android.content.Context;

import java.io.File;

import app.chat2.ChatUtils;

/**
 * A live-chat job that needs the app's context, chosen by kind: 3 deletes the chat's downloaded
 * and recorded files when the session ends.
 */
public final class ContextTask implements Runnable {

    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            delete(new File(context.getFilesDir(), "siq_files"));
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        if (file.exists() && !file.delete()) {
            ChatUtils.log("could not delete " + file);
        }
    }
}
