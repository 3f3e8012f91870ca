package app.gif;

/** An animated GIF drawable: its state holds the frame loader, which holds the GIF's decoder. */
public class GifDrawable {
    public final GifState state = new GifState();

    public static final class GifState {
        public FrameLoader frameLoader;
    }

    public static final class FrameLoader {
        public Object gifDecoder;
    }
}
