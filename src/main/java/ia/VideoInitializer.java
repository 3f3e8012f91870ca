package ia;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * The image library's video initializer under the shrinker's name (the library keeps its own one
 * package-private): points a metadata retriever (q) or a media extractor (x) at a video source.
 */
public interface VideoInitializer {
    void q(MediaMetadataRetriever mediaMetadataRetriever, Object obj);

    void x(MediaExtractor mediaExtractor, Object obj) throws IOException;
}
