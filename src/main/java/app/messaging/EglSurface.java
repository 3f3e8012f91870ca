package app.messaging;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

/**
 * Hand-written view binding shared by the layouts made of a root and three views. The kind names
 * the layout, and so which fields hold its views; the fields of other layouts stay null.
 * <ul>
 * <li>8, fragment_video: firstChild (read-more button), secondChild (no-data text), thirdChild
 * (the video list);</li>
 * <li>12, layout_question_type5: ratingBar, question, ratingValue (the rating's text).</li>
 * <li>11, layout_quantity_cell: primaryView (the variant's quantity), secondaryView (its stock).</li>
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
    public View primaryView;
    public View secondaryView;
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
            case 12:
                this.ratingBar = first;
                this.question = second;
                this.ratingValue = third;
                break;
            case 11:
                this.primaryView = second;
                this.secondaryView = third;
                break;
            case 14:
                // A lesson's sub-topic (layout_sub_topics_cell): its card, image and name.
                this.card = first;
                this.image = second;
                this.content = third;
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

    /** Kind 14's card, image and name; a post's media cell's still image (preview, the same view
     * as imageView) and video (content), as the post detail's media list reads them. */
    public View card;
    public View image;
    public View content;
    public View preview;

    // Kind 20: a video encoder's input surface that GL draws on (VideoConverter); no views.
    private Surface inputSurface;
    private EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    private EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    private android.opengl.EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    /** Kind 20: a recordable GL ES 2 window on the encoder's input surface. */
    public EglSurface(Surface surface) {
        this.rootView = null;
        this.kind = 20;
        if (surface == null) {
            throw new NullPointerException();
        }
        this.inputSurface = surface;
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
            throw new RuntimeException("unable to initialize EGL14");
        }
        int[] attributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, 0x3142 /* EGL_RECORDABLE_ANDROID */, 1, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(eglDisplay, attributes, 0, configs, 0, 1, count, 0)) {
            throw new RuntimeException("unable to find RGB888+recordable ES2 EGL config");
        }
        eglContext = EGL14.eglCreateContext(eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT, new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, configs[0], inputSurface, new int[] {EGL14.EGL_NONE}, 0);
        if (eglContext == null || eglSurface == null) {
            throw new RuntimeException("surface was null");
        }
    }

    public void makeCurrent() {
        if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    public boolean swapBuffers() {
        return EGL14.eglSwapBuffers(eglDisplay, eglSurface);
    }

    /** The time of the frame drawn next, in nanoseconds. */
    public void setPresentationTime(long nanoseconds) {
        EGLExt.eglPresentationTimeANDROID(eglDisplay, eglSurface, nanoseconds);
    }

    public void release() {
        if (EGL14.eglGetCurrentContext().equals(eglContext)) {
            EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        }
        EGL14.eglDestroySurface(eglDisplay, eglSurface);
        EGL14.eglDestroyContext(eglDisplay, eglContext);
        inputSurface.release();
        eglDisplay = EGL14.EGL_NO_DISPLAY;
        eglContext = EGL14.EGL_NO_CONTEXT;
        eglSurface = EGL14.EGL_NO_SURFACE;
        inputSurface = null;
    }

    /** A community post's media cell (layout_community_media_cell): the picture and the play icon over it. */
    public View imageView;
    public View overlayIcon;

    public static EglSurface inflate(android.view.LayoutInflater inflater, ViewGroup parent) {
        ViewGroup root = (ViewGroup) inflater.inflate(com.criyagen.R.layout.layout_community_media_cell, parent, false);
        // A pager's page fills the pager (ViewPager2 asks it); as a row of a list (the farm list's add-crop
        // header) the cell is as tall as its picture, or it fills the list and hides the rows after it.
        if (!(parent.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) root.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        EglSurface binding = new EglSurface(root, null, null, null, 21);
        binding.imageView = root.findViewById(com.criyagen.R.id.imageView);
        binding.overlayIcon = root.findViewById(com.criyagen.R.id.overlayIcon);
        binding.preview = binding.imageView;
        binding.content = root.findViewById(com.criyagen.R.id.videoContent);
        return binding;
    }
}
