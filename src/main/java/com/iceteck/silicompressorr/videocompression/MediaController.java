package com.iceteck.silicompressorr.videocompression;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import app.gl.FrameMuxer;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.ByteBuffer;

/**
 * The video compressor's shared state: the context it runs in (c), the one controller (d), the
 * last file it wrote (b) and whether a conversion is running (a); and its track helpers.
 */
public final class MediaController {
    public static Context c;
    public static volatile MediaController d;
    public static File b;

    public boolean a;

    /** The file a conversion of source writes to, in the app's cache. */
    public static String a(File source) throws FileNotFoundException {
        if (c == null) {
            throw new FileNotFoundException("No context to place " + source.getName());
        }
        File folder = new File(c.getCacheDir(), "videos");
        if (!folder.exists() && !folder.mkdirs()) {
            throw new FileNotFoundException(folder.getPath());
        }
        return new File(folder, "VIDEO_" + System.currentTimeMillis() + ".mp4").getPath();
    }

    /** The index of the first audio (audio true) or video track, or -5 when there is none. */
    public static int c(MediaExtractor extractor, boolean audio) {
        String prefix = audio ? "audio/" : "video/";
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(prefix)) {
                return i;
            }
        }
        return -5;
    }

    /** Copies the source's audio track, as it is, into the movie. */
    public static void b(MediaExtractor extractor, FrameMuxer muxer, MediaCodec.BufferInfo info) {
        int track = c(extractor, true);
        if (track < 0) {
            return;
        }
        extractor.selectTrack(track);
        MediaFormat format = extractor.getTrackFormat(track);
        int muxerTrack = muxer.addTrack(format, true);
        int size = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE) ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 256 * 1024;
        ByteBuffer buffer = ByteBuffer.allocateDirect(size);
        extractor.seekTo(0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        while (true) {
            buffer.clear();
            int read = extractor.readSampleData(buffer, 0);
            if (read < 0) {
                break;
            }
            info.set(0, read, extractor.getSampleTime(), (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
            muxer.writeSampleData(muxerTrack, buffer, info, true);
            extractor.advance();
        }
        extractor.unselectTrack(track);
    }
}
