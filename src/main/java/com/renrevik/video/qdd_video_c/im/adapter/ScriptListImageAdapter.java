/*
 * Shows each image URL string of a script entry as one cell, loaded into img_chat_btn through the
 * im.util GlideUtils.loadChatImage helper.
 */
package com.renrevik.video.qdd_video_c.im.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.util.GlideUtils;

public class ScriptListImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Context passed in by the caller and used for each image load.
     */
    private Context mContext;

    public ScriptListImageAdapter(Context context) {
        super(R.layout.item_script_image);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.loadChatImage(mContext, item, (ImageView) helper.getView(R.id.img_chat_btn));
    }
}
