/*
 * Listener interface with two click callbacks that take no arguments, one for goods and one for
 * the applet.
 */
package com.renrevik.video.qdd_video_c.interfacecallback;

public interface OnVideoLabelClickListener {
    void onGoodsClick();

    void onAppLetClick();
}
