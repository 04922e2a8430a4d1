/*
 * Binds each user in its list to a row that shows only that user's round avatar.
 */
package com.renrevik.video.qdd_video_c.im.adapter.share;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.ShareUsersBean;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class ShareImFriendCheckAdapter extends BaseQuickAdapter<ShareUsersBean.ListBean, BaseViewHolder> {
  private Context mContext;

  public ShareImFriendCheckAdapter(Context mContext) {
    super(R.layout.item_head_circle_user);
    this.mContext = mContext;
  }

  @Override
  protected void convert(BaseViewHolder helper, ShareUsersBean.ListBean item) {
    // The avatar is loaded through LoadImageApi, with erro_head passed as the fallback image.
    LoadImageApi.getInstance().setCirclePicture(mContext, helper.getView(R.id.iv_head), item.getAvatar(), R.drawable.erro_head);
  }
}
