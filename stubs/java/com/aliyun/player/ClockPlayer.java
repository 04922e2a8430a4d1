/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player, not served): no decoder. It takes a URL,
 * or a vid whose play auth carries its address (see setDataSource(VidAuth)),
 * reads the duration of a local file when it can (MediaMetadataRetriever), and runs a clock on the
 * main looper: prepared, rendering start, the current position every PROGRESS_MS as an InfoBean
 * (InfoCode.CurrentPosition), then completion (or a loop back to 0). A stream whose length is not
 * known plays on without completing.
 */
package com.aliyun.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

import java.io.File;

/**
 * Plays no media: state and position follow a clock on the main looper, where position is
 * basePosition plus elapsed uptime times speed, capped at the duration when that is known.
 * Listeners fire from these calls and from the tick rather than from a decoder, so video size and
 * loading progress are never reported.
 */
class ClockPlayer implements AliPlayer {
    static final long PROGRESS_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String uri;
    private int state = idle;
    private boolean autoPlay, loop, mute, rendered;
    private float speed = 1f;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private PlayerConfig config = new PlayerConfig();
    private MediaInfo mediaInfo;
    private long duration;
    /** Position when the clock last stopped, and the uptime when it last started. */
    private long basePosition, startedAt;

    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnInfoListener infoListener;
    private OnStateChangedListener stateListener;
    private OnRenderingStartListener renderingStartListener;
    private OnSeekCompleteListener seekCompleteListener;
    private OnVideoSizeChangedListener sizeListener;
    private OnLoadingStatusListener loadingListener;

    ClockPlayer(Context context) {
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != started) return;
            long pos = position();
            if (duration > 0 && pos >= duration) {
                if (loop) {
                    basePosition = 0;
                    startedAt = SystemClock.uptimeMillis();
                    info(InfoCode.LoopingStart, 0);
                } else {
                    basePosition = duration;
                    info(InfoCode.CurrentPosition, duration);
                    setState(completion);
                    if (completionListener != null) completionListener.onCompletion();
                    return;
                }
            }
            info(InfoCode.CurrentPosition, position());
            handler.postDelayed(this, PROGRESS_MS);
        }
    };

    private long position() {
        if (state != started) return basePosition;
        long pos = basePosition + (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return duration > 0 ? Math.min(pos, duration) : pos;
    }

    private void info(InfoCode code, long value) {
        if (infoListener == null) return;
        InfoBean bean = new InfoBean();
        bean.setCode(code);
        bean.setExtraValue(value);
        infoListener.onInfo(bean);
    }

    private void setState(int s) {
        state = s;
        if (stateListener != null) stateListener.onStateChanged(s);
    }

    @Override
    public void setDataSource(UrlSource source) {
        uri = source == null ? null : source.getUri();
        setState(initalized);
    }

    @Override
    public void setDataSource(VidAuth source) {
        // The vendor's video service that turns a vid into an address can't be had: the play auth (Base64 JSON) carries
        // the video's meta and its play address (PlayInfo.PlayURL), which plays as a URL source does. An auth of another
        // vid, or without an address, gives nothing to play.
        uri = source == null ? null : playUrl(source.getVid(), source.getPlayAuth());
        setState(initalized);
    }

    private static String playUrl(String vid, String playAuth) {
        if (vid == null || playAuth == null || playAuth.isEmpty()) return null;
        try {
            org.json.JSONObject auth = new org.json.JSONObject(new String(android.util.Base64.decode(playAuth, android.util.Base64.DEFAULT), "UTF-8"));
            if (!vid.equals(auth.optJSONObject("VideoMeta") == null ? null : auth.optJSONObject("VideoMeta").optString("VideoId"))) return null;
            org.json.JSONObject info = auth.optJSONObject("PlayInfo");
            String url = info == null ? "" : info.optString("PlayURL");
            return url.isEmpty() ? null : url;
        } catch (IllegalArgumentException | org.json.JSONException | java.io.UnsupportedEncodingException e) {
            return null;
        }
    }

    @Override
    public void prepare() {
        final String u = uri;
        handler.removeCallbacksAndMessages(null);
        if (u == null || u.isEmpty()) {
            handler.post(() -> fail(ErrorCode.ERROR_LOADING_TIMEOUT, "no playable source"));
            return;
        }
        if (loadingListener != null) loadingListener.onLoadingBegin();
        handler.post(() -> {
            if (!u.equals(uri)) return;
            duration = readDuration(u);
            mediaInfo = new MediaInfo();
            mediaInfo.setDuration((int) duration);
            basePosition = 0;
            rendered = false;
            if (loadingListener != null) loadingListener.onLoadingEnd();
            setState(prepared);
            if (preparedListener != null) preparedListener.onPrepared();
            if (autoPlay) start();
        });
    }

    private void fail(ErrorCode code, String msg) {
        ErrorInfo info = new ErrorInfo();
        info.setCode(code);
        info.setMsg(msg);
        setState(error);
        if (errorListener != null) errorListener.onError(info);
    }

    /**
     * Only an existing local file yields a duration; a network URL leaves it at 0, whereas the SDK
     * learns it from the stream, so such a source never completes here and seekTo is not capped.
     */
    private static long readDuration(String u) {
        String path = u.startsWith("file://") ? u.substring(7) : u;
        if (!new File(path).isFile()) return 0;
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void start() {
        if (state == prepared || state == paused || state == completion) {
            if (state == completion) basePosition = 0;
            startedAt = SystemClock.uptimeMillis();
            setState(started);
            if (!rendered) {
                rendered = true;
                if (renderingStartListener != null) renderingStartListener.onRenderingStart();
            }
            handler.removeCallbacks(tick);
            handler.post(tick);
        }
    }

    @Override
    public void pause() {
        if (state == started) {
            basePosition = position();
            handler.removeCallbacks(tick);
            setState(paused);
        }
    }

    @Override
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        if (state != idle && state != stopped) {
            basePosition = 0;
            setState(stopped);
        }
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = idle;
        uri = null;
        preparedListener = null;
        completionListener = null;
        errorListener = null;
        infoListener = null;
        stateListener = null;
        renderingStartListener = null;
        seekCompleteListener = null;
        sizeListener = null;
        loadingListener = null;
    }

    @Override
    public void reload() {
        boolean play = state == started;
        stop();
        setState(initalized);
        boolean auto = autoPlay;
        autoPlay = auto || play;
        prepare();
        autoPlay = auto;
    }

    @Override
    public void seekTo(long position) {
        long p = Math.max(0, duration > 0 ? Math.min(position, duration) : position);
        basePosition = p;
        startedAt = SystemClock.uptimeMillis();
        handler.post(() -> {
            if (seekCompleteListener != null) seekCompleteListener.onSeekComplete();
        });
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    /**
     * Does nothing, unlike the SDK's player, which draws video frames onto the given surface, so
     * no picture ever appears.
     */
    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void surfaceChanged() {
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public boolean isLoop() {
        return loop;
    }

    /**
     * Only stored, as there is no audio output to silence.
     */
    @Override
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public void setSpeed(float speed) {
        if (state == started) {
            basePosition = position();
            startedAt = SystemClock.uptimeMillis();
        }
        this.speed = speed;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public void setScaleMode(ScaleMode mode) {
        scaleMode = mode;
    }

    @Override
    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    /**
     * Only stored: nothing in the config changes how this clock plays.
     */
    @Override
    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener l) { preparedListener = l; }

    @Override
    public void setOnCompletionListener(OnCompletionListener l) { completionListener = l; }

    @Override
    public void setOnErrorListener(OnErrorListener l) { errorListener = l; }

    @Override
    public void setOnInfoListener(OnInfoListener l) { infoListener = l; }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener l) { stateListener = l; }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener l) { renderingStartListener = l; }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener l) { seekCompleteListener = l; }

    /**
     * Stored but never called, since no frames are decoded to measure.
     */
    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { sizeListener = l; }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener l) { loadingListener = l; }
}
