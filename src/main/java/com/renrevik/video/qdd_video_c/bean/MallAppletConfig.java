package com.renrevik.video.qdd_video_c.bean;

import com.dallalor.mclibrary.bean.ShoppingMallAdvModel;

/**
 * The points mall's mini program in the base settings (path and original_id), the same entry the
 * mall's advert model carries.
 */
public class MallAppletConfig extends ShoppingMallAdvModel.ListBean.IntegralBean {
}
