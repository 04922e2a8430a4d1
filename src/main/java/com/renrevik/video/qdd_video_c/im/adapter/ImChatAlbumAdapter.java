/*
 * Binds a sectioned album list in which each ImChatAlbumModel is either a month header or a
 * wrapper around one album item, using item_im_chat_album_heard for headers and item_im_chat_album
 * for items. BaseSectionQuickAdapter sends header entries to convertHead and the rest to convert.
 * convert unwraps item.t and applies the same cover rules as the album grid: videos show a frame
 * or their cover plus the play icon, and pictures just load.
 */
package com.renrevik.video.qdd_video_c.im.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.ImChatAlbumItemModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.im.bean.ImChatAlbumModel;

import java.util.List;

public class ImChatAlbumAdapter extends BaseSectionQuickAdapter<ImChatAlbumModel, BaseViewHolder> {
    private Context mContext;
    private List data = null;

    public ImChatAlbumAdapter(Context context, List data) {
        super(R.layout.item_im_chat_album, R.layout.item_im_chat_album_heard, data);
        mContext = context;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ImChatAlbumModel item) {
        // The header text is the model's header field, shown as is.
        helper.setText(R.id.tv_head_name, item.header);

    }

    @Override
    protected void convert(BaseViewHolder helper, ImChatAlbumModel item) {
        ImChatAlbumItemModel.ListBean listBean = item.t;
        if ("video".equals(listBean.getType())) {
            // Without pic_url the frame comes from the video url itself; the other paths pass
            // color_57575F to loadPicture2.
            if (StringUtils.isBlank(listBean.getPic_url())) {
                //展示第一帧图片
                Glide.with(mContext).setDefaultRequestOptions(new RequestOptions()
                                .frame(4000000L) //取视频第 4 s的一帧
                                .centerCrop()
                        )
                        .load(listBean.getUrl())
                        .into(((ImageView) helper.getView(R.id.item_pic)));
            } else {
                LoadImageApi.getInstance().loadPicture2(mContext, ((ImageView) helper.getView(R.id.item_pic)), listBean.getPic_url(), R.color.color_57575F);
            }
            helper.setGone(R.id.ivPlay, true);
        } else {
            helper.setGone(R.id.ivPlay, false);
            LoadImageApi.getInstance().loadPicture2(mContext, ((ImageView) helper.getView(R.id.item_pic)), listBean.getPic_url(), R.color.color_57575F);
        }

    }
}
