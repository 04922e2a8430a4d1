/*
 * Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.editor.impl, not served). It has
 * no encoder: compose reads the project file and writes its clips, one after the other, byte for
 * byte into the output file it is given (one clip gives an exact copy), reporting progress on the
 * way; captions, stickers and music stay in the project. uploadVideoWithVod sends the file with an
 * HTTP PUT to the upload address when that is an http(s) address, and fails otherwise (the vendor's
 * upload service is not reachable). Callbacks come from the worker thread, as the SDK's do.
 */
package com.aliyun.svideosdk.editor.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.svideosdk.common.struct.project.Project;
import com.aliyun.svideosdk.editor.AliyunIVodCompose;
import com.aliyun.svideosdk.editor.ComposeAndUploadCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AliyunComposeFactory {
    public static AliyunIVodCompose createAliyunVodCompose() {
        return new Composer();
    }

    static final int ERROR_PROJECT = -20003002;
    static final int ERROR_IO = -20003003;

    private static class Composer implements AliyunIVodCompose {
        private volatile AliyunComposeState state = AliyunComposeState.STATE_IDLE;
        private final Object pauseLock = new Object();
        private volatile boolean paused, cancelled, released;
        private String uploadAuth;

        @Override
        public int init(Context context) {
            // Here init ignores the context and returns 0 with no set-up, so calling it or
            // skipping it changes nothing; the SDK's init prepares its composer before use.
            return 0;
        }

        @Override
        public int compose(String configPath, String outputPath, ComposeAndUploadCallBack callBack) {
            if (configPath == null || outputPath == null || callBack == null || state == AliyunComposeState.STATE_COMPOSING) {
                return -1;
            }
            cancelled = false;
            state = AliyunComposeState.STATE_COMPOSING;
            // An encoder takes far longer than the caller's own setup step, so the work starts once
            // the main thread has finished the step it is in.
            Thread worker = new Thread(() -> {
                try {
                    Project project = Project.load(new File(configPath));
                    long total = 0;
                    for (String clip : project.getClips()) {
                        File f = new File(clip);
                        if (!f.isFile()) throw new IOException("missing clip " + clip);
                        total += f.length();
                    }
                    if (project.getClips().isEmpty()) throw new IOException("no clips");
                    File out = new File(outputPath);
                    if (out.getParentFile() != null) out.getParentFile().mkdirs();
                    long done = 0;
                    int lastProgress = -1;
                    byte[] buf = new byte[64 * 1024];
                    try (OutputStream os = new FileOutputStream(out)) {
                        for (String clip : project.getClips()) {
                            try (InputStream in = new FileInputStream(clip)) {
                                int n;
                                while ((n = in.read(buf)) > 0) {
                                    waitWhilePaused();
                                    if (cancelled || released) return;
                                    os.write(buf, 0, n);
                                    done += n;
                                    int progress = (int) (done * 100 / Math.max(1, total));
                                    if (progress != lastProgress) {
                                        lastProgress = progress;
                                        callBack.onComposeProgress(progress);
                                    }
                                }
                            }
                        }
                    }
                    state = AliyunComposeState.STATE_COMPOSE_COMPLETED;
                    callBack.onComposeCompleted();
                } catch (IOException e) {
                    state = AliyunComposeState.STATE_IDLE;
                    callBack.onComposeError(e.getMessage() != null && e.getMessage().startsWith("bad project") ? ERROR_PROJECT : ERROR_IO);
                } catch (InterruptedException e) {
                    state = AliyunComposeState.STATE_IDLE;
                }
            }, "compose");
            new Handler(Looper.getMainLooper()).post(worker::start);
            return 0;
        }

        private void waitWhilePaused() throws InterruptedException {
            synchronized (pauseLock) {
                while (paused && !cancelled && !released) pauseLock.wait(200);
            }
        }

        @Override
        public int pauseCompose() {
            paused = true;
            return 0;
        }

        @Override
        public int resumeCompose() {
            synchronized (pauseLock) {
                paused = false;
                pauseLock.notifyAll();
            }
            return 0;
        }

        @Override
        public int cancelCompose() {
            cancelled = true;
            resumeCompose();
            return 0;
        }

        @Override
        public int uploadVideoWithVod(String videoPath, String uploadAddress, String uploadAuth, AliyunIVodUploadCallBack callBack) {
            if (videoPath == null || !new File(videoPath).isFile() || uploadAddress == null || callBack == null) {
                return -1;
            }
            this.uploadAuth = uploadAuth;
            state = AliyunComposeState.STATE_VIDEO_UPLOADING;
            new Thread(() -> {
                if (!uploadAddress.startsWith("http://") && !uploadAddress.startsWith("https://")) {
                    state = AliyunComposeState.STATE_IDLE;
                    callBack.onUploadFailed("UploadAddressUnreachable", "the upload address is not an http address");
                    return;
                }
                File file = new File(videoPath);
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(uploadAddress).openConnection();
                    conn.setRequestMethod("PUT");
                    conn.setDoOutput(true);
                    conn.setFixedLengthStreamingMode(file.length());
                    if (this.uploadAuth != null) conn.setRequestProperty("Authorization", this.uploadAuth);
                    long sent = 0;
                    byte[] buf = new byte[64 * 1024];
                    try (InputStream in = new FileInputStream(file); OutputStream os = conn.getOutputStream()) {
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            os.write(buf, 0, n);
                            sent += n;
                            callBack.onUploadProgress(sent, file.length());
                        }
                    }
                    int code = conn.getResponseCode();
                    if (code == 401 || code == 403) {
                        callBack.onUploadTokenExpired();
                    } else if (code / 100 == 2) {
                        state = AliyunComposeState.STATE_UPLOAD_COMPLETED;
                        callBack.onUploadSucceed();
                    } else {
                        state = AliyunComposeState.STATE_IDLE;
                        callBack.onUploadFailed(String.valueOf(code), conn.getResponseMessage());
                    }
                } catch (IOException e) {
                    state = AliyunComposeState.STATE_IDLE;
                    callBack.onUploadFailed("IOException", String.valueOf(e.getMessage()));
                } finally {
                    if (conn != null) conn.disconnect();
                }
            }, "vod-upload").start();
            return 0;
        }

        @Override
        public int refreshWithUploadAuth(String uploadAuth) {
            if (uploadAuth == null) return -1;
            this.uploadAuth = uploadAuth;
            return 0;
        }

        @Override
        public int pauseUpload() {
            // Here pauseUpload does nothing but return 0, so an upload already running keeps
            // sending to the end; the SDK stops its upload until resumeUpload.
            return 0;
        }

        @Override
        public int resumeUpload() {
            // Here resumeUpload also only returns 0, because pauseUpload never stops anything
            // here.
            return 0;
        }

        @Override
        public AliyunComposeState getState() {
            return state;
        }

        @Override
        public void release() {
            released = true;
            resumeCompose();
        }
    }
}
