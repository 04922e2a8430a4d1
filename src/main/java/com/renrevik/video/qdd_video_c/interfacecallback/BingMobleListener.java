/*
 * Listener interface that passes one mobile-number string back through onBingMoblLister.
 */
package com.renrevik.video.qdd_video_c.interfacecallback;

public interface BingMobleListener {
     void onBingMoblLister(String moble);
}
