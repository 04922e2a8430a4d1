package com.tencent.effect.adapter.render;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a 2D texture into a buffer texture through a frame buffer, with a vertex shader whose
 * output position is given as an expression of "position" (so subclasses can rotate or flip), and
 * can read the result back into a byte buffer (RGBA).
 */
public abstract class BaseRenderer {

    /** Two triangles covering the whole target. */
    private static final float[] VERTICES = {
            -1f, -1f, 1f, -1f, -1f, 1f,
            1f, -1f, 1f, 1f, -1f, 1f
    };
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "uniform sampler2D uTexture;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(uTexture, vTexCoord);\n"
                    + "}\n";

    protected int mProgram;
    protected int mPositionHandle;
    protected int mMatrixHandle;
    protected int mSurfaceMatrixHandle;
    protected int mTextureHandle;
    private int mFrameBuffer;
    private int mWidth, mHeight;
    private final FloatBuffer mVertexBuffer = ByteBuffer.allocateDirect(VERTICES.length * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().put(VERTICES);

    public abstract void init();

    /**
     * The vertex shader: the position is placed at the given expression, and the texture
     * coordinate is the unit-square position through the display matrix.
     */
    protected String getVertShader(String position) {
        String pos = position == null ? "position.x, position.y\n" : position;
        return "attribute vec2 position;\n"
                + "uniform mat4 uMatrix;\n"
                + "uniform mat4 uSurfaceMatrix;\n"
                + "varying vec2 vTexCoord;\n"
                + "void main() {\n"
                + "  vTexCoord = (uMatrix * vec4((position + 1.0) * 0.5, 0.0, 1.0)).xy;\n"
                + "  gl_Position = uSurfaceMatrix * vec4(" + pos + ", 0.0, 1.0);\n"
                + "}\n";
    }

    protected void init(String vertexShader) {
        int vs = compile(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fs = compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
        mProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(mProgram, vs);
        GLES20.glAttachShader(mProgram, fs);
        GLES20.glLinkProgram(mProgram);
        GLES20.glDeleteShader(vs);
        GLES20.glDeleteShader(fs);
        mPositionHandle = GLES20.glGetAttribLocation(mProgram, "position");
        mMatrixHandle = GLES20.glGetUniformLocation(mProgram, "uMatrix");
        mSurfaceMatrixHandle = GLES20.glGetUniformLocation(mProgram, "uSurfaceMatrix");
        mTextureHandle = GLES20.glGetUniformLocation(mProgram, "uTexture");
        int[] fb = new int[1];
        GLES20.glGenFramebuffers(1, fb, 0);
        mFrameBuffer = fb[0];
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    /** Binds the frame buffer to bufferTextureId and sets the program, viewport and matrices. */
    protected void beforeRender(int bufferTextureId, int width, int height, float[] matrix, float[] surfaceMatrix) {
        mWidth = width;
        mHeight = height;
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, bufferTextureId, 0);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(mProgram);
        GLES20.glUniformMatrix4fv(mMatrixHandle, 1, false, matrix, 0);
        GLES20.glUniformMatrix4fv(mSurfaceMatrixHandle, 1, false, surfaceMatrix, 0);
        GLES20.glUniform1i(mTextureHandle, 0);
    }

    protected void setVertex() {
        mVertexBuffer.position(0);
        GLES20.glEnableVertexAttribArray(mPositionHandle);
        GLES20.glVertexAttribPointer(mPositionHandle, 2, GLES20.GL_FLOAT, false, 0, mVertexBuffer);
    }

    /** Reads the rendered pixels into buffer when one is given, then unbinds the frame buffer. */
    protected void saveToBuffer(ByteBuffer buffer) {
        if (buffer != null) {
            buffer.position(0);
            GLES20.glReadPixels(0, 0, mWidth, mHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        }
        GLES20.glDisableVertexAttribArray(mPositionHandle);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public void release() {
        if (mProgram != 0) {
            GLES20.glDeleteProgram(mProgram);
            mProgram = 0;
        }
        if (mFrameBuffer != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{mFrameBuffer}, 0);
            mFrameBuffer = 0;
        }
    }
}
