/*
 * Binds share-target users into list rows. Each row shows a round avatar, the nickname produced
 * from the current search text, and either a share button in single mode or a check image in
 * multiple mode. The host sets the search text and the mode, and toggles each item's isCheck.
 * convert reads all three on every bind, so a change shows only once the row is bound again.
 */
package com.renrevik.video.qdd_video_c.im.adapter.share;

import android.content.Context;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.ShareUsersBean;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class ShareImFriendAdapter extends BaseQuickAdapter<ShareUsersBean.ListBean, BaseViewHolder> {
  private Context mContext;
  /**
   * Only the value 1 turns on multiple mode in convert; any other value behaves like single mode.
   */
  private int isMultiple = 0;//0为单选 1多选

  public ShareImFriendAdapter(Context mContext) {
    super(R.layout.item_share_friend);
    this.mContext = mContext;
  }

  private String seachStr = "";

  public void setSeachStr(String seachStr) {
    this.seachStr = seachStr;
  }

  public String getSeachStr() {
    return seachStr;
  }

  /**
   * 设置是否多选
   */
  public void setIsMultiple(int isMultiple) {
    this.isMultiple = isMultiple;
    Log.e("wqcssss-->", "" + isMultiple);
    // Rebinds the rows already on screen so the check image and share button swap at once; without
    // it only rows bound later would change.
    notifyDataSetChanged();
  }

  /**
   * 获取是否多选
   */
  public int getIsMultiple() {
    return isMultiple;
  }

  @Override
  protected void convert(BaseViewHolder helper, ShareUsersBean.ListBean item) {
    LoadImageApi.getInstance().setCirclePicture(mContext, helper.getView(R.id.iv_pic), item.getAvatar(), R.drawable.erro_head);
    // The search text starts as an empty string until setSeachStr is called, and it is read again
    // on every bind.
    helper.setText(R.id.tv_name, StringUtils.findSearch(mContext.getResources().getColor(R.color.color_C4944E), item.getNickname(), getSeachStr()));
    helper.setGone(R.id.iv_check, 1 == getIsMultiple());
    helper.setGone(R.id.bt_share, 1 != getIsMultiple());
    // Only isCheck equal to 1 shows join_check; any other value shows join_no_check.
    helper.setBackgroundRes(R.id.iv_check, (1 == item.isCheck) ? R.drawable.join_check : R.drawable.join_no_check);
    // A tap on the share button goes to the adapter's item-child click listener, not to the row
    // click listener.
    helper.addOnClickListener(R.id.bt_share);
  }
}
