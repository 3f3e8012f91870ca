package app.messaging;

import android.view.View;
import android.view.ViewGroup;

/**
 * Hand-written view binding shared by the layouts made of a root and three views. The kind names
 * the layout, and so which fields hold its views; the fields of other layouts stay null.
 * <ul>
 * <li>8, fragment_video: firstChild (read-more button), secondChild (no-data text), thirdChild
 * (the video list);</li>
 * <li>12, layout_question_type5: ratingBar, question, ratingValue (the rating's text).</li>
 * </ul>
 */
public final class EglSurface {
    public final ViewGroup rootView;
    public final int kind;

    public View firstChild;
    public View secondChild;
    public View thirdChild;
    public View ratingBar;
    public View question;
    public View ratingValue;

    public EglSurface(ViewGroup rootView, View first, View second, View third, int kind) {
        this.rootView = rootView;
        this.kind = kind;
        switch (kind) {
            case 8:
                this.firstChild = first;
                this.secondChild = second;
                this.thirdChild = third;
                break;
            case 12:
                this.ratingBar = first;
                this.question = second;
                this.ratingValue = third;
                break;
            default:
                break;
        }
    }

    public ViewGroup getRoot() {
        return rootView;
    }
}
