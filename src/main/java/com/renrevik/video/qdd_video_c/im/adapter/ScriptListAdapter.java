/*
 * Binds quick-reply script entries: a title and an answer in a two-line ExpandableTextView that
 * can expand with animation. When getThumb holds comma-separated image URLs, the entry also gets a
 * nested 3-column image grid. Taps on the answer text and on tv_send go to the adapter's child
 * click listener.
 */
package com.renrevik.video.qdd_video_c.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.im.ScriptTrickModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.view.ExpandableTextView;

import java.util.ArrayList;
import java.util.Arrays;

public class ScriptListAdapter extends BaseQuickAdapter<ScriptTrickModel.ListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Passed in at construction and applied first in convert, then replaced there by a width that
     * depends on the thumb.
     */
    private int width;
    public ScriptListAdapter(Context context, int w) {
        super(R.layout.adapter_script_list);
        mContext = context;
        this.width = w;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScriptTrickModel.ListBean item) {
        RecyclerView rvChatAddBtn = helper.getView(R.id.rv_chat_add_btn);
        helper.setText(R.id.tv_content_title,item.getTitle());
        ExpandableTextView tv_content_detail = helper.getView(R.id.tv_content_detail);
        tv_content_detail.initWidth(width);

        // The final text width depends on whether images exist: dp_172 without a thumb, dp_150
        // with one.
        if (TextUtils.isEmpty(item.getThumb())){
            tv_content_detail.initWidth((int)mContext.getResources().getDimension(R.dimen.dp_172));
        }else {
            tv_content_detail.initWidth((int)mContext.getResources().getDimension(R.dimen.dp_150));
        }
        tv_content_detail.setMaxLines(2);
        tv_content_detail.setHasAnimation(true);
        tv_content_detail.setCloseInNewLine(true);

        tv_content_detail.setOpenSuffixColor(mContext.getResources().getColor(R.color.color_0066FE));
        tv_content_detail.setCloseSuffixColor(mContext.getResources().getColor(R.color.color_0066FE));
        tv_content_detail.setOriginalText(item.getAnswer());

        // Both image views follow the same rule and are shown only when the thumb is non-empty.
        helper.setGone(R.id.img_left_icon, !TextUtils.isEmpty(item.getThumb()));
        helper.setGone(R.id.ll_content_detail_image, !TextUtils.isEmpty(item.getThumb()));
        String imageThumb = item.getThumb();
        if (!TextUtils.isEmpty(imageThumb)){
            rvChatAddBtn.setVisibility(View.VISIBLE);
            // Each comma-separated part becomes one cell, e.g. "a.jpg,b.jpg" gives two cells in
            // one grid row; String.split drops trailing empty parts, so "a.jpg," gives one cell.
            String[] split = imageThumb.split(",");
            ArrayList<String> list = new ArrayList<>(Arrays.asList(split));
            ScriptListImageAdapter scriptListImageAdapter = new ScriptListImageAdapter(mContext);
            rvChatAddBtn.setLayoutManager(new GridLayoutManager(mContext, 3));
            // Turning nested scrolling off keeps the inner grid from scrolling on its own inside
            // the outer list.
            rvChatAddBtn.setNestedScrollingEnabled(false);
            rvChatAddBtn.setAdapter(scriptListImageAdapter);
            scriptListImageAdapter.setNewData(list);
        }else {
            // Items without images only hide the grid; a recycled row keeps its last grid adapter,
            // but it stays hidden.
            rvChatAddBtn.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.tv_content_detail);
        helper.addOnClickListener(R.id.tv_send);
    }
}
