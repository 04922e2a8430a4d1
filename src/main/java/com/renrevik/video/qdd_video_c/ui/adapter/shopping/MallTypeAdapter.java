/*
 * Shows mall category cells with an image and a name, and marks one cell with view_select
 * according to selectPosition, which callers read and write through its accessors.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.shopping;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.aliyun.ugsv.common.utils.image.ImageLoaderImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.renrevik.video.qdd_video_c.R;

import java.util.List;

public class MallTypeAdapter extends BaseQuickAdapter<GoodsClassifyModel.ListBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is marked until a caller sets another position.
     */
    private int selectPosition;
    public MallTypeAdapter(List<GoodsClassifyModel.ListBean> list) {
        super(R.layout.recy_mall_type, list);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void convert(BaseViewHolder helper, GoodsClassifyModel.ListBean item) {
        // setGone(id, true) shows the view and false hides it as GONE, so only the row whose
        // layout position equals selectPosition shows the marker.
        helper.setGone(R.id.view_select,selectPosition==helper.getLayoutPosition());
        ImageView imageView = helper.getView(R.id.iv_pic);
        new ImageLoaderImpl().loadImage(mContext,item.getThumb_url2()).into(imageView);

        helper.setText(R.id.tv_name, item.getCate_name());
    }


    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * This only stores the value; rows already bound keep their marker until the adapter rebinds
     * them.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
