/*
 * Binds one friend row per UserFriendModel.ListBean into adapter_partially_visible. Each row gets
 * a check background chosen from the item's isCheck flag and a circular avatar loaded through
 * LoadImageApi, with erro_head as the fallback. Its nickname is passed with the current search
 * string and the color_C4944E color to StringUtils.findSearch.
 */
package com.renrevik.video.qdd_video_c.ui.Live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.UserFriendModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class PartiallyVisibleAdapter extends BaseQuickAdapter<UserFriendModel.ListBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Search text given to findSearch for every row that is bound. It starts empty.
     */
    private String seachStr = "";

    public String getSeachStr() {
        return seachStr;
    }

    /**
     * Only stores the text. Rows already on screen keep their old name text until the caller
     * notifies the adapter and they are bound again.
     */
    public void setSeachStr(String seachStr) {
        this.seachStr = seachStr;
    }

    public PartiallyVisibleAdapter(Context mContext) {
        super(R.layout.adapter_partially_visible);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFriendModel.ListBean item) {
        // Only the value 1 shows join_check. Any other value, including 0, shows join_no_check.
        if (1 == item.isCheck) {
            helper.setBackgroundRes(R.id.iv_check, R.drawable.join_check);
        } else {
            helper.setBackgroundRes(R.id.iv_check, R.drawable.join_no_check);
        }
        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.iv_head), item.getAvatar(),
                R.drawable.erro_head);
        helper.setText(R.id.item_name, StringUtils.findSearch(mContext.getResources().getColor(R.color.color_C4944E),
                item.getNickname(), getSeachStr()));
    }
}
