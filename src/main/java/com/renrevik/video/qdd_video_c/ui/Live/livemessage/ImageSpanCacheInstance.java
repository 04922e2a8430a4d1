package com.renrevik.video.qdd_video_c.ui.Live.livemessage;

import android.text.style.ImageSpan;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * Process-wide cache of the badge ImageSpans of live chat lines, keyed by what the badge shows
 * (the sender's role). Spans are built on the parsing thread and read on the main thread, so the
 * map is concurrent. The live screens clear it when they close.
 */
public class ImageSpanCacheInstance {

    private final Map<String, ImageSpan> imageSpanCache = new ConcurrentHashMap<>();

    public static ImageSpanCacheInstance getInstance() {
        return Holder.INSTANCE;
    }

    private ImageSpanCacheInstance() {
    }

    /** The span cached under key, or null. */
    public ImageSpan getImageSpanFromCache(String key) {
        if (key == null) {
            return null;
        }
        return imageSpanCache.get(key);
    }

    public void putImageSpanFromCache(String key, ImageSpan imageSpan) {
        if (key == null || imageSpan == null) {
            return;
        }
        imageSpanCache.put(key, imageSpan);
    }

    public void clearAll() {
        imageSpanCache.clear();
    }

    private static class Holder {
        private static final ImageSpanCacheInstance INSTANCE = new ImageSpanCacheInstance();
    }
}
