package app.messaging;

import android.view.View;
import android.view.ViewGroup;

/**
 * Hand-written view binding shared by the layouts made of a root and three views. The kind names
 * the layout, and so which fields hold its views; the fields of other layouts stay null.
 * <ul>
 * <li>8, fragment_video: firstChild (read-more button), secondChild (no-data text), thirdChild
 * (the video list).</li>
 * </ul>
 */
public final class EglSurface {
    public final ViewGroup rootView;
    public final int kind;

    public View firstChild;
    public View secondChild;
    public View thirdChild;
    /** The pre-chat form's question box: its input, its error text and its outline. */
    public Object input;
    public Object errorView;
    public Object inputBox;

    public EglSurface(ViewGroup rootView, View first, View second, View third, int kind) {
        this.rootView = rootView;
        this.kind = kind;
        switch (kind) {
            case 8:
                this.firstChild = first;
                this.secondChild = second;
                this.thirdChild = third;
                break;
            default:
                break;
        }
    }

    /** The pre-chat form's question box (app.chat.PreChatFormFragment), from its layout. */
    public EglSurface(androidx.fragment.app.Fragment form, View content) {
        this.rootView = (ViewGroup) content;
        this.kind = 9;
        this.input = content.findViewById(com.criyagen.R.id.siq_form_question_input);
        this.errorView = content.findViewById(com.criyagen.R.id.siq_form_question_error);
        this.inputBox = content.findViewById(com.criyagen.R.id.siq_form_question_box);
    }

    public ViewGroup getRoot() {
        return rootView;
    }
}
