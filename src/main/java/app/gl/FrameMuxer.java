package app.gl;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.android.volley.toolbox.OutputMovie;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a converted movie to its MP4 file. Tracks may be added while samples are already coming
 * (the audio after the video), so samples are kept until finish() writes the file.
 */
public final class FrameMuxer {
    private OutputMovie movie;
    private final List<MediaFormat> formats = new ArrayList<>();
    private final List<Sample> samples = new ArrayList<>();

    private static final class Sample {
        final int track;
        final byte[] data;
        final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

        Sample(int track, byte[] data, MediaCodec.BufferInfo from) {
            this.track = track;
            this.data = data;
            info.set(0, data.length, from.presentationTimeUs, from.flags);
        }
    }

    public FrameMuxer create(OutputMovie movie) {
        this.movie = movie;
        return this;
    }

    public int addTrack(MediaFormat format, boolean audio) {
        formats.add(format);
        return formats.size() - 1;
    }

    /** Keeps one sample of a track; false when the track is unknown or the sample empty. */
    public boolean writeSampleData(int track, ByteBuffer buffer, MediaCodec.BufferInfo info, boolean audio) {
        if (track < 0 || track >= formats.size() || info.size <= 0) {
            return false;
        }
        byte[] data = new byte[info.size];
        buffer.position(info.offset);
        buffer.limit(info.offset + info.size);
        buffer.get(data);
        samples.add(new Sample(track, data, info));
        return true;
    }

    /** Writes every track and sample to the movie's file. */
    public void finish() throws IOException {
        if (movie == null || movie.e == null || formats.isEmpty()) {
            return;
        }
        MediaMuxer muxer = new MediaMuxer(movie.e.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
            muxer.setOrientationHint(movie.rotation);
            int[] tracks = new int[formats.size()];
            for (int i = 0; i < tracks.length; i++) {
                tracks[i] = muxer.addTrack(formats.get(i));
            }
            muxer.start();
            for (Sample sample : samples) {
                muxer.writeSampleData(tracks[sample.track], ByteBuffer.wrap(sample.data), sample.info);
            }
            muxer.stop();
        } finally {
            muxer.release();
        }
    }
}
