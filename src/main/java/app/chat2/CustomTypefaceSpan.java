/*
 * Text span that draws and measures with a given Typeface. Where the paint's previous typeface was
 * bold or italic and the new one is not, that style is faked on the paint.
 */
package app.chat2;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    @Override
    public final Typeface getTypeface() {
        return this.typeface;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        applyTypeface(paint, this.typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, this.typeface);
    }

    // Fakes the bold or italic style that the paint had but the new typeface lacks
    public static void applyTypeface(Paint paint, Typeface typeface) {
        Typeface oldTypeface;
        // Style bits are 1 bold and 2 italic. Old bold-italic (3) over a bold typeface (1) leaves
        // 2, so only a -0.25 skew is applied. A null old typeface fakes nothing.
        int missingStyle = (oldTypeface = paint.getTypeface()) == null ? 0 : oldTypeface.getStyle();
        if (((missingStyle = missingStyle & ~typeface.getStyle()) & 1) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((missingStyle & 2) != 0) {
            paint.setTextSkewX(-0.25F);
        }

        paint.setTypeface(typeface);
    }

    public CustomTypefaceSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }
}
