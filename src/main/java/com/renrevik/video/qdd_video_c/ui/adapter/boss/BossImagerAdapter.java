/*
 * Shows the tiles of an image picker grid. A tile is either the fixed "add" tile or an uploaded
 * picture with remove and replace buttons. All three clickable parts send their taps to the
 * adapter's child-click listener, so the hosting screen tells the actions apart by view id.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.ImagerBean;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class BossImagerAdapter extends BaseQuickAdapter<ImagerBean, BaseViewHolder> {


    private Context mContext;

    public BossImagerAdapter(Context mContext) {
        super(R.layout.adapter_boss_imager);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, ImagerBean item) {

        helper.addOnClickListener(R.id.bt_remove);
        helper.addOnClickListener(R.id.bt_replace);
        helper.addOnClickListener(R.id.iv_pic);


        // isBtAdd is a string flag. Only "1" marks the add tile, which displays the local drawable
        // in item.imager and hides the edit buttons. Any other value, including null, loads
        // item.ivUrl and shows remove and replace.
        if ("1".equals(item.isBtAdd)) {

            helper.setGone(R.id.bt_remove, false);
            helper.setGone(R.id.bt_replace, false);
            helper.setImageResource(R.id.iv_pic, item.imager);
        } else {
            helper.setGone(R.id.bt_remove, true);
            helper.setGone(R.id.bt_replace, true);
            LoadImageApi.getInstance().loadPicture(mContext, helper.getView(R.id.iv_pic), item.ivUrl, R.color.gray_d8d8d8);

        }
    }
}
