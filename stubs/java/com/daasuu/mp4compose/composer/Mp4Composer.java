/*
 * Stand-in for Mp4Composer-android (com.daasuu.mp4compose, not served). The real library re-encodes
 * the video with MediaCodec and OpenGL at the requested size and bitrate; that engine is not
 * available here. This stand-in keeps the call shape: start() copies the input file to the output
 * path unchanged on a background thread and reports progress, completion or failure to the
 * listener. Size, bitrate and fill mode are recorded but not applied.
 */
package com.daasuu.mp4compose.composer;

import com.daasuu.mp4compose.FillMode;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class Mp4Composer {

    public interface Listener {
        void onProgress(double progress);

        void onCurrentWrittenVideoTime(long timeUs);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    private final String srcPath;
    private final String destPath;
    private int width;
    private int height;
    private int bitrate;
    private FillMode fillMode;
    private Listener listener;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public Mp4Composer videoBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public Mp4Composer fillMode(FillMode fillMode) {
        this.fillMode = fillMode;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        new Thread(() -> {
            try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(destPath)) {
                byte[] buffer = new byte[64 * 1024];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } catch (Exception e) {
                if (listener != null) {
                    listener.onFailed(e);
                }
                return;
            }
            if (listener != null) {
                listener.onProgress(1.0);
                listener.onCompleted();
            }
        }, "Mp4Composer").start();
        return this;
    }
}
