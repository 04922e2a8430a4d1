package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.utils.currency.DataUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

/**
 * Binds selectable video tiles: a cover thumbnail, a check button whose drawable follows isCheck,
 * and a formatted view count.
 */
public class TopVideoAdapter extends BaseQuickAdapter<VideoListBean, BaseViewHolder> {


    private Context mContext;

    public TopVideoAdapter(Context mContext) {
        super(R.layout.adapter_top_video);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean item) {
        LoadImageApi.getInstance().loadPicture2(mContext, (ImageView) helper.getView(R.id.iv_cover), item.getThumb(), R.color.hui_A1A6AC);


        // Only 0 shows the unchecked drawable; every other value counts as checked.
        if (item.isCheck == 0) {
            helper.setBackgroundRes(R.id.bt_check,R.drawable.no_circle_check);
        } else {
            helper.setBackgroundRes(R.id.bt_check,R.drawable.yes_circle_check);
        }

        // The count is passed through DataUtils.formatNum with false as its second argument.
        helper.setText(R.id.tv_number, DataUtils.formatNum(item.getView_num(),false));


    }
}
