/*
 * Binds music tab items: each row shows a circular cover, the sheet name and its selected state
 * from isSelect. Zero hides the background and uses the unchecked text color; any other value
 * shows the background with the checked color.
 */
package com.aliyun.svideo.music.newmusic;

import android.content.Context;
import android.widget.ImageView;

import com.aliyun.svideo.music.R;
import com.aliyun.svideo.music.bean.MusicTabBean;
import com.aliyun.svideo.music.http.LoadImageApi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MusicTabAdapter extends BaseQuickAdapter<MusicTabBean, BaseViewHolder> {

    private Context mContext;

    public MusicTabAdapter(Context mContext) {
        super(R.layout.item_music_tab);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicTabBean item) {

        // R.drawable.dagdh is passed as the placeholder for the cover load.
        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.music_pic), item.getCover_url(),R.drawable.dagdh);
        helper.setText(R.id.music_name, item.getSheet_name());
        if (item.isSelect == 0) {
            helper.setGone(R.id.iv_bac,false);
            helper.setTextColor(R.id.music_name, mContext.getResources().getColor(R.color.music_tab_Nocheck));
        }else {
            helper.setTextColor(R.id.music_name, mContext.getResources().getColor(R.color.music_tab_check));
            helper.setVisible(R.id.iv_bac, true);
        }
    }
}
