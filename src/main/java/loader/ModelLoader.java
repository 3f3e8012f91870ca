package loader;

import options.Options;

/** Turns a model (such as an image address) into the data load for it. */
public interface ModelLoader {
    LoadData buildLoadData(Object model, int width, int height, Options options);

    boolean handles(Object model);
}
