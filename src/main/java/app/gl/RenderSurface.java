/*
 * Gives a video decoder a Surface to draw into and turns each decoded frame into a GL texture that
 * renderer can draw. The constructor links the external-texture shaders, stores their locations in
 * renderer, and wraps a new texture in a SurfaceTexture and Surface, so it must run where a GL
 * context is current. Each frame sets a flag under frameLock; awaitNewImage waits for it, clears
 * it and latches the frame.
 */
package app.gl;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

/**
 * The surface a video decoder draws its frames on: a texture that renderer draws onto the
 * encoder's input surface, in the GL context current when this is made.
 */
public final class RenderSurface implements SurfaceTexture.OnFrameAvailableListener {
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n" + "uniform mat4 uSTMatrix;\n" + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n" + "varying vec2 vTextureCoord;\n" + "void main() {\n"
            + "  gl_Position = uMVPMatrix * aPosition;\n" + "  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n" + "}\n";
    /**
     * Decoder output arrives as an external OES image, so the sampler must be samplerExternalOES
     * with the extension enabled first.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" + "precision mediump float;\n"
            + "varying vec2 vTextureCoord;\n" + "uniform samplerExternalOES sTexture;\n" + "void main() {\n"
            + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n" + "}\n";

    public final GlQuad renderer = new GlQuad(0);
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;
    private final Object frameLock = new Object();
    private boolean frameAvailable;

    public RenderSurface() {
        int vertex = GlQuad.compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragment = GlQuad.compileShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        renderer.shaderProgram = program;
        renderer.vertexLocation = GLES20.glGetAttribLocation(program, "aPosition");
        renderer.texCoordLocation = GLES20.glGetAttribLocation(program, "aTextureCoord");
        renderer.matrixLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        renderer.samplerLocation = GLES20.glGetUniformLocation(program, "uSTMatrix");
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        renderer.textureId = textures[0];
        // Bound as GL_TEXTURE_EXTERNAL_OES because SurfaceTexture fills external images, and
        // external textures accept only clamp-to-edge wrapping.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, renderer.textureId);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        surfaceTexture = new SurfaceTexture(renderer.textureId);
        // The listener is set before the Surface exists, so the first frame the decoder draws
        // already raises the flag.
        surfaceTexture.setOnFrameAvailableListener(this);
        surface = new Surface(surfaceTexture);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        // May run on a different thread from the waiter; notifyAll under the same lock wakes
        // awaitNewImage, and the flag keeps a frame that arrives before anyone waits.
        synchronized (frameLock) {
            frameAvailable = true;
            frameLock.notifyAll();
        }
    }

    /** Waits up to 2.5 s for the decoder's next frame and latches it into the texture. */
    public void awaitNewImage() throws InterruptedException {
        synchronized (frameLock) {
            // A deadline rather than one wait: after a spurious wake at 1000 ms, left is 1500 and
            // the wait resumes for that long; past 2500 ms it throws.
            long end = System.currentTimeMillis() + 2500;
            while (!frameAvailable) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    throw new RuntimeException("Surface frame wait timed out");
                }
                frameLock.wait(left);
            }
            // Cleared before latching, so the next call needs a fresh frame signal.
            frameAvailable = false;
        }
        GlQuad.checkGlError("before updateTexImage");
        // Runs outside the lock so the frame callback is not blocked, but must be in the GL
        // context that owns the texture.
        surfaceTexture.updateTexImage();
    }

    public void release() {
        surface.release();
        surfaceTexture.release();
    }
}
