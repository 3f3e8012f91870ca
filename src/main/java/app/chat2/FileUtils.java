package app.chat2;

import java.io.File;
import java.io.IOException;

import app.util.CommonUtils;

/**
 * The chat's files on the device: attachments are kept in the app's files directory under
 * "siq_files", named by the message's time and the file's name.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static File getDirectory() {
        File dir = new File(CommonUtils.getContext().getFilesDir(), "siq_files");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The stored name of an attachment: its time and its name ("1700000000000_photo.jpg").
     */
    public static String buildFileName(String name, long time) {
        return time + "_" + name;
    }

    public static String getFileName(String name, long time) {
        return buildFileName(name, time);
    }

    public static String getFilePath(String name, String folder) {
        return folder == null ? name : folder + File.separator + name;
    }

    public static File getFile(String name) {
        return new File(getDirectory(), name);
    }

    public static File getChatFile(String name, long time) {
        return getFile(buildFileName(name, time));
    }

    /**
     * The file, created empty when missing.
     */
    public static File ensureFile(File file) {
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            ChatUtils.logException(e);
        }
        return file;
    }
}
