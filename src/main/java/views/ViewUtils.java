package views;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

/**
 * Lookups of a row's views that first set the typeface of the row's text (the shrinker merged the
 * two steps): each sets typeface on text and returns the view with the id under root.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static View applyTypefaceAndFind(TextView text, Typeface typeface, TextView same, View root, int id) {
        text.setTypeface(typeface);
        return root.findViewById(id);
    }

    public static View applyTypefaceAndFindView(TextView text, Typeface typeface, TextView same, View root, int id) {
        return applyTypefaceAndFind(text, typeface, same, root, id);
    }

    public static View setTypefaceAndFindView(TextView text, Typeface typeface, TextView same, View root, int id) {
        return applyTypefaceAndFind(text, typeface, same, root, id);
    }

    public static View findViewWithTypeface(TextView text, Typeface typeface, TextView same, View root, int id) {
        return applyTypefaceAndFind(text, typeface, same, root, id);
    }

    public static View findTypefacedView(TextView text, Typeface typeface, TextView same, View root, int id) {
        return applyTypefaceAndFind(text, typeface, same, root, id);
    }

    public static View findEditText(TextView text, Typeface typeface, TextView same, View root, int id) {
        return applyTypefaceAndFind(text, typeface, same, root, id);
    }

    public static View getOrInflate(TextView text, Typeface typeface, TextView same, View root, int id) {
        return applyTypefaceAndFind(text, typeface, same, root, id);
    }
}
