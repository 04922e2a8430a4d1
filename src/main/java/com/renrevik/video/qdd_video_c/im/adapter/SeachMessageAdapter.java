/*
 * Lists message search hits with the sender's round avatar, the nickname, and the message text.
 * StringUtils.findSearch colors the text's matches of the search string in color_C4944E.
 */
package com.renrevik.video.qdd_video_c.im.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.im.ImSeachMessageModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class SeachMessageAdapter extends BaseQuickAdapter<ImSeachMessageModel.ListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Only assigned in the constructor, so every row highlights the same query, and a different
     * query needs a new adapter.
     */
    private String seachStr;
    public SeachMessageAdapter(Context context, String str) {
        super(R.layout.im_item_seach_message);
        mContext = context;
        seachStr = str;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImSeachMessageModel.ListBean item) {
        LoadImageApi.getInstance().setCirclePicture(mContext, ((ImageView) helper.getView(R.id.iv_pic)), item.getSend_user_avatar(), R.drawable.erro_head);
        helper.setText(R.id.tv_name, item.getSend_user_nickname());
        helper.setText(R.id.tv_des, StringUtils.findSearch(mContext.getResources().getColor(R.color.color_C4944E),item.getContent().getText(), seachStr));
    }
}
