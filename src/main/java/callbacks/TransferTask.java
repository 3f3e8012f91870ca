package callbacks;

/**
 * Follows one file transfer of the chat (an upload or a download) in steps of a twentieth.
 */
public interface TransferTask {

    void onProgress(int progress);
}
