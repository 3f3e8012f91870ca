package loader;

import com.bumptech.glide.load.model.GlideUrl;

/** An image address the app's image loader fetches over HTTP. */
public class ImageUrl extends GlideUrl {
    public ImageUrl(String url) {
        super(url);
    }
}
