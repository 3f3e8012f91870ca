package loader;

import com.bumptech.glide.load.data.DataFetcher;

/** What a model loader hands back for one model: the model it keys the load by and the fetcher that loads it. */
public final class LoadData {
    public final Object sourceKey;
    public final DataFetcher fetcher;

    public LoadData(Object sourceKey, DataFetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
