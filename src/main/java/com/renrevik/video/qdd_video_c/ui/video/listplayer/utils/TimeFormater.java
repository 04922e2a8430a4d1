/*
 * Static helpers for video time: one reads a media URL's duration in milliseconds through
 * MediaMetadataRetriever, the other renders a millisecond count as a clock string.
 */
package com.renrevik.video.qdd_video_c.ui.video.listplayer.utils;

import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class TimeFormater {

    /**
     * 获取视频播放时长
     * @param videoUrl
     * @return
     */
    public static long getPlayTime(String videoUrl) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        long duration = 0L;
        try {
            // With a null URL no data source is set, so the extraction below fails and the method
            // returns 0.
            if (null != videoUrl) {
                Map<String, String> headers = new HashMap<>();
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                media.setDataSource(videoUrl, headers);
            }
            // The duration metadata is a millisecond string; if it is missing or not a number,
            // Long.valueOf throws, the catch swallows it, and 0 is returned.
            duration = Long.valueOf(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            String width = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);// 宽
            String height = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT); //高

        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                // Release sits in finally, so the retriever is freed whether or not extraction
                // succeeded.
                media.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return duration;
    }

    /**
     * Hours appear only when non-zero; minutes and seconds always take two digits. For 3725000 ms:
     * 3725 s gives hour 1, minute 2, second 5, so "01:02:05". For 59000 ms the result is "00:59".
     */
    public static String formatMs(long ms){
        int seconds = (int) (ms/1000);
        int second = seconds%60;
        int minute = seconds/60%60;
        int hour = seconds/60/60;
        StringBuilder builder = new StringBuilder("");
        // Hours above 9 are neither padded nor capped, so 100 hours prints as "100:".
        if(hour>9)
        {
            builder.append(hour);
            builder.append(":");
        }else if(hour > 0)
        {
            builder.append("0");
            builder.append(hour);
            builder.append(":");
        }
        if(minute>9)
        {
            builder.append(minute);
            builder.append(":");
        }else if(minute > 0)
        {
            builder.append("0");
            builder.append(minute);
            builder.append(":");
        }else{
            builder.append("00");
            builder.append(":");
        }
        if(second > 9)
        {
            builder.append(second);
        }
        else if(second > 0){
            builder.append("0");
            builder.append(second);
        }else{
            // A negative input makes every part negative, so only the zero branches run and the
            // result is "00:00".
            builder.append("00");
        }
        return builder.toString();
    }

}
