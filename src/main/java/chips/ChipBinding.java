package chips;

import font.RegisterRequest;

/** Waits for a font load on behalf of a view and applies its result. */
public interface ChipBinding {
    void deliverResult(RegisterRequest result);
}
