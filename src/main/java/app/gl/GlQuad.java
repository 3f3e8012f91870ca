/*
 * Holds what is needed to draw one textured square with OpenGL ES 2.0: a direct vertex buffer
 * filled from the shared corner table, a model matrix reset to identity, and the texture unit
 * chosen by the caller. The static helpers compile a shader and turn a pending GL error into an
 * exception.
 */
package app.gl;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** Manages a quad with a texture, rendered with OpenGL. */
public final class GlQuad {
    public int textureId;
    public int shaderProgram;
    public final float[] projectionMatrix = new float[16];
    public final float[] modelMatrix;
    public int textureUnit;
    public final FloatBuffer vertexBuffer;
    public int vertexLocation;
    public int samplerLocation;
    public int texCoordLocation;
    public int matrixLocation;

    /** Interleaved vertex data: x, y, z, u, v per corner. */
    public static final float[] QUAD_COORDS;

    static {
        // Corners run bottom-left, bottom-right, top-left, top-right, so drawn as a triangle strip
        // they cover the square from -1 to 1 with texture coordinates 0 to 1.
        final float[] coords = {
                -1.0f, -1.0f, 0.0f,
                0.0f, 0.0f,
                1.0f, -1.0f, 0.0f,
                1.0f, 0.0f,
                -1.0f, 1.0f, 0.0f,
                0.0f, 1.0f,
                1.0f, 1.0f, 0.0f,
                1.0f, 1.0f,
        };

        QUAD_COORDS = coords;
    }

    public GlQuad(final int texIndex) {
        textureId = -12345;

        /*
         Create base matrix.
         */

        final float[] mvpMatrix = new float[16];
        // The local array and the field are one object, so the identity set at the end lands in
        // modelMatrix.
        this.modelMatrix = mvpMatrix;
        textureUnit = 0;

        /*
         Index for texture.
         */

        textureUnit = texIndex;

        /*
         Create vertex buffer for the coordinates.
         */

        this.vertexBuffer = ByteBuffer.allocateDirect(80)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();

        // 80 bytes fit exactly the 20 floats (4 corners × 5 floats × 4 bytes); rewinding to 0
        // makes reads start at the first corner.
        this.vertexBuffer.put(QUAD_COORDS).position(0);

        /*
         Reset the matrix to identity.
         */

        Matrix.setIdentityM(mvpMatrix, 0);
    }

    public static void checkGlError(final String op) {
        int error;
        if ((error = GLES20.glGetError()) != 0)
            throw new RuntimeException(op + ": glError " + error);
    }

    public static int compileShader(final int type, final String shaderCode) {
        final int shader = GLES20.glCreateShader(type);
        checkGlError("glCreateShader type=" + type);
        GLES20.glShaderSource(shader, shaderCode);
        GLES20.glCompileShader(shader);
        final int[] outStatus = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, outStatus, 0);
        // A failed compile deletes the shader and returns 0, so callers must treat 0 as failure.
        if (outStatus[0] == 0) {
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
