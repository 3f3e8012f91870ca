package app.chat2;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.visitor.SessionManager;
import downloads.ButtonBuilder;
import progress.ProgressUpdate;

/**
 * FileDownloader handles downloading files from a URL to a local file with progress tracking.
 * This class runs in a background thread and saves the downloaded file to the specified path.
 */
public final class FileDownloader extends Thread {
    
    /**
     * The URL to download the file from.
     */
    public final String url;
    
    /**
     * The local file path where the downloaded file will be saved.
     */
    public final String path;
    
    /**
     * The total content length of the file being downloaded in bytes.
     * Used for progress calculation; 0 disables progress tracking.
     */
    public final long contentLength;

    /**
     * Constructs a FileDownloader with the specified parameters.
     * 
     * @param contentLength The total size of the file in bytes, used for progress tracking
     * @param url The URL to download the file from
     * @param path The local file path where the downloaded file will be saved
     */
    public FileDownloader(long contentLength, String url, String path) {
        // contentLength 0 turns off both the progress posts and the active-URL check in
        // copyWithProgress, so such a download always runs to the end.
        this.url = url;
        this.path = path;
        this.contentLength = contentLength;
    }

    /**
     * Saves the InputStream to a file on disk.
     */
    public void saveToFile(InputStream inputStream) throws Exception {
        // Any file already at path is replaced. On failure the partial file is deleted and the
        // cause is rethrown wrapped in a plain Exception. Errors while closing are only logged, so
        // they never replace the real result.
        File mediaFile = null;
        FileOutputStream fileOutputStream = null;
        try {
            mediaFile = FileUtils.getFile(path);
            if (mediaFile.exists()) {
                mediaFile.delete();
            }
            mediaFile.createNewFile();
            fileOutputStream = new FileOutputStream(mediaFile);
            copyWithProgress(inputStream, fileOutputStream);
        } catch (Exception e) {
            if (mediaFile != null) {
                mediaFile.delete();
            }
            throw new Exception(e);
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                    Log.e("SupportChat", e.getMessage());
                }
            }
        }
    }

    /**
     * Copies content from InputStream to OutputStream while reporting progress.
     * Progress is reported at 5% intervals through the main thread handler.
     *
     * @param input The InputStream to read from
     * @param output The OutputStream to write to
     * @throws IOException If an I/O error occurs or the download is no longer active
     */
    public void copyWithProgress(InputStream input, FileOutputStream output) throws IOException {
        // Progress moves in twentieths of contentLength, and step 1 is never posted. Once the
        // total reaches step n's threshold, the step advances. The next read that stays at or
        // under the new threshold posts that step once. Example: contentLength 2000 gives 100-byte
        // steps; at 100 bytes the step becomes 2, and a later total of at most 200 posts step 2.
        // Each read either posts or advances, never both, so one read moves at most one step.
        byte[] buffer = new byte[4096]; // 4KB buffer for reading data
        int totalBytesRead = 0;
        int progressStep = 1; // Tracks 5% progress increments (1=5%, 2=10%, etc.)
        boolean progressUpdated = false; // Prevents duplicate progress updates for same step
        int bytesRead;
        
        // Read from input and write to output, tracking progress
        while ((bytesRead = input.read(buffer)) != -1) {
            // Write the bytes to output
            output.write(buffer, 0, bytesRead);
            
            // Skip progress calculation if content length is unknown (0)
            if (contentLength != 0) {
                // Accumulate total bytes read
                totalBytesRead += bytesRead;
                
                // Check if we need to report progress (skip first step)
                if (progressStep != 1) {
                    // Check if we're in the current progress step and haven't reported yet
                    if (totalBytesRead <= ((contentLength * progressStep) / 20) && !progressUpdated) {
                        // Abort when the download is no longer active
                        if (!ButtonBuilder.getCache().activeUrls.contains(url)) {
                            // Cancellation is noticed only at a posting point. Removing url from
                            // activeUrls makes the next one throw, and saveToFile then deletes the
                            // partial file.
                            throw new IOException();
                        }
                        // Post progress update to main thread if cache entry exists
                        if (ButtonBuilder.getCache().getEntry(url) != null) {
                            SessionManager.operation.handler.post(new ProgressUpdate(progressStep, 5, this));
                        }
                        // The step counts as reported even when no cache entry existed and nothing
                        // was posted.
                        progressUpdated = true; // Mark as updated for this step
                    } else if (totalBytesRead >= ((contentLength * progressStep) / 20)) {
                        // Move to next progress step (5% more)
                        progressStep++;
                        progressUpdated = false; // Reset flag for next step
                    }
                } else if (totalBytesRead >= ((contentLength * progressStep) / 20)) {
                    // Move to the next step when the first 5% is complete
                    progressStep++;
                    progressUpdated = false;
                }
            }
        }
        // Ensure all data is flushed to output
        output.flush();
    }

    /**
     * Main execution method called when the thread starts.
     * Downloads the file from the URL and saves it to the specified path.
     */
    @Override
    public void run() {
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            // Create URL connection
            URL fileUrl = new URL(url);
            // Wrapped by Firebase Performance Monitoring so the request is recorded. The cast
            // assumes an http or https URL.
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(fileUrl.openConnection());
            
            // Configure connection timeouts and behavior
            connection.setConnectTimeout(30000); // 30 seconds
            connection.setReadTimeout(30000);     // 30 seconds
            // Redirects are followed before the status is read, so only a final 200 counts as
            // success.
            connection.setInstanceFollowRedirects(true);
            
            // Check if download was successful (HTTP 200)
            if (connection.getResponseCode() == 200) {
                inputStream = connection.getInputStream();
                saveToFile(inputStream);
                // Post success result to main thread
                if (ButtonBuilder.getCache().getEntry(url) != null) {
                    // CacheRemoveTask gets 0 after a saved file, 1 for a non-200 status and 2 for
                    // any exception. Each is posted only while the cache entry exists, which is
                    // checked before the finally block removes it.
                    SessionManager.operation.handler.post(new CacheRemoveTask(this, 0));
                }
            } else {
                // Download failed, post error result
                if (ButtonBuilder.getCache().getEntry(url) != null) {
                    SessionManager.operation.handler.post(new CacheRemoveTask(this, 1));
                }
            }
        } catch (Exception e) {
            // Handle any exceptions during download/processing
            if (ButtonBuilder.getCache().getEntry(url) != null) {
                SessionManager.operation.handler.post(new CacheRemoveTask(this, 2));
            }
        } finally {
            // Always execute cleanup operations
            ButtonBuilder.getCache().removeEntry(url);
            
            // Close the input stream
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    ChatUtils.logException(e);
                }
            }

            // Release the connection
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

}
