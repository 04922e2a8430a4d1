/*
 * Callback interface that hands a single ksCode string to its implementer.
 */
package com.renrevik.video.qdd_video_c.interfacecallback;

public interface BindLoginCallback {
     void authKsCode(String ksCode);
}
