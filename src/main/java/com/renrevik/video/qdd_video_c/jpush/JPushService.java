/*
 * Empty subclass of the JPush JCommonService that adds no behaviour of its own.
 */
package com.renrevik.video.qdd_video_c.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
