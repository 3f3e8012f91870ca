package font;

import android.graphics.Typeface;

/** The outcome of a font load: the typeface, or a failure code (0 means success). */
public final class RegisterRequest {
    public final Typeface typeface;
    public final int result;

    public RegisterRequest(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public RegisterRequest(int result) {
        this.typeface = null;
        this.result = result;
    }
}
