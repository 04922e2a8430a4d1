/*
 * Renders an input texture into a buffer texture with a vertex shader whose position expression
 * rotates and mirrors the quad, then copies the result into a ByteBuffer. init or initRotate must
 * run first so the base class builds the shader. doRender then prepares the buffer target, sets
 * the vertices, binds the source texture and draws.
 */
package com.tencent.effect.adapter.render;

import android.opengl.GLES20;

import java.nio.ByteBuffer;

public class RotateRenderer extends BaseRenderer {

    private static final String TAG = "RotateRenderer";

    @Override
    public void init() {
        // The default setup rotates by 270 with a horizontal flip, which selects "-position.y,
        // -position.x".
        initRotate(270, false, true);
    }

    public void initRotate(int degree, boolean flipV, boolean flipH) {
        String FVertPosition = null;
        // The expression swaps and negates the vertex position components. Only remainders 0, 90,
        // 180 and 270 pick one, so 450 acts as 90, while 45 leaves the string null.
        switch (degree % 360) {
            case 0:
                // Flipping both axes equals a 180 rotation, which is why case 180 with both flips
                // yields the plain unflipped position.
                if (flipV && flipH) {
                    FVertPosition = "-position.x, -position.y" + "\n";
                } else if (flipH) {
                    FVertPosition = "-position.x, position.y" + "\n";
                } else if (flipV) {
                    FVertPosition = "position.x, -position.y" + "\n";
                } else {
                    FVertPosition = "position.x, position.y" + "\n";
                }
                break;
            case 90:
                if (flipV && flipH) {
                    FVertPosition = "position.y, -position.x" + "\n";
                } else if (flipH) {
                    FVertPosition = "position.y, position.x" + "\n";
                } else if (flipV) {
                    FVertPosition = "-position.y, -position.x" + "\n";
                } else {
                    FVertPosition = "-position.y, position.x" + "\n";
                }
                break;
            case 180:
                if (flipV && flipH) {
                    FVertPosition = "position.x, position.y" + "\n";
                } else if (flipH) {
                    FVertPosition = "position.x, -position.y" + "\n";
                } else if (flipV) {
                    FVertPosition = "-position.x, position.y" + "\n";
                } else {
                    FVertPosition = "-position.x, -position.y" + "\n";
                }
                break;
            case 270:
                if (flipV && flipH) {
                    FVertPosition = "-position.y, position.x" + "\n";
                } else if (flipH) {
                    FVertPosition = "-position.y, -position.x" + "\n";
                } else if (flipV) {
                    FVertPosition = "position.y, position.x" + "\n";
                } else {
                    // For example, vertex (1, 0) maps to (0, -1).
                    FVertPosition = "position.y, -position.x" + "\n";
                }
                break;
            default:
               break;
        }
        // The chosen expression is spliced into the base vertex shader before it is built.
        super.init(getVertShader(FVertPosition));
    }

    /**
     * 将输入textureId 渲染到缓冲区textureId中
     * @param textureId 输入textureId
     * @param bufferTextureId 缓冲区textureId
     * @param textureWidth  当前输入采集的图像宽
     * @param textureHeight  当前输入采集的图像高
     * @param matrix  显示矩阵
     * @param surfaceMatrix  缓冲区矩阵
     * @param buffer 图像数据
     */
    public void doRender(int textureId, int bufferTextureId, int textureWidth, int textureHeight, float[] matrix, float[] surfaceMatrix, ByteBuffer buffer) {
        // Makes the buffer texture, at the given size, the render target before anything is drawn.
        super.beforeRender(bufferTextureId, textureWidth, textureHeight, matrix, surfaceMatrix);
        super.setVertex();

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // Six vertices form the two triangles of the full quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6);
        // Copies the rendered frame into buffer once drawing is done.
        saveToBuffer(buffer);
    }
}
