/*
 * Feeds advertising images from BossInfoModel.AdvListBean into a youth banner. onCreateHolder
 * inflates one item_banner page per holder, and onBindView loads each item's image URL into that
 * page's cached ImageView. The banner library drives both calls, and the position and size
 * arguments are not used here.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.BossInfoModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BossAdvBannerAdapter extends BannerAdapter<BossInfoModel.AdvListBean, BossAdvBannerAdapter.BossAdvBannerHolder> {

    private Context mContext;

    public BossAdvBannerAdapter(List datas, Context mContext) {
        super(datas);
        this.mContext = mContext;

    }

    //根据自己的数据 创建viewHolder
    @Override
    public BossAdvBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The false argument stops the inflater from attaching the page itself, because the
        // RecyclerView underneath the banner adds the view.
        return new BossAdvBannerHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_banner, parent, false));
    }

    //绑定数据
    @Override
    public void onBindView(BossAdvBannerHolder holder, BossInfoModel.AdvListBean data, int position, int size) {
        LoadImageApi.getInstance().loadPicture(mContext, holder.imageView, data.getImg(), R.color.white);

    }


    /**
     * Looks up iv_photo once when the holder is built, so that binding does not search the layout
     * again.
     */
    public class BossAdvBannerHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BossAdvBannerHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_photo);
        }
    }
}
