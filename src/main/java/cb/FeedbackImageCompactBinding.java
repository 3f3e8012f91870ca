/*
 * Inflates feedback_image_compact and keeps its root and its image child, found by id inside that
 * root.
 */
package cb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;

import views.ViewFinder;

/**
 * Hand-written view binding of feedback_image_compact: one rounded image (a visit's photo or a
 * home banner).
 */
public final class FeedbackImageCompactBinding {
    public final View root;
    public final View image;

    public FeedbackImageCompactBinding(View root, View image) {
        this.root = root;
        this.image = image;
    }

    public View getRoot() {
        return root;
    }

    public static FeedbackImageCompactBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout parameters, and the caller adds
        // the root itself.
        View view = inflater.inflate(R.layout.feedback_image_compact, parent, false);
        return new FeedbackImageCompactBinding(view, ViewFinder.findChildViewById(R.id.image, view));
    }
}
