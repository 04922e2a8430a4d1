/*
 * Shows a banner of DataBean items, each drawn as a single image from the item's coverUrl with
 * rounded corners and a white fallback. Every item uses the same item_banner layout, so there is
 * one holder type and no view-type switch.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MineAdvBannerAdater extends BannerAdapter<DataBean, MineAdvBannerAdater.MineAdvBannerAdvHolder> {

    private Context mContext;
    private List<DataBean> datas;

    public MineAdvBannerAdater(List<DataBean> datas, Context context) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public MineAdvBannerAdvHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new MineAdvBannerAdvHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindView(MineAdvBannerAdvHolder holder, DataBean data, int position, int size) {
        // The corner radius is the dp_8 dimension converted to pixels, and the cast truncates any
        // fraction. White is passed as the fallback resource.
        LoadImageApi.getInstance().setPicture(mContext, holder.imageView, data.coverUrl, (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.white);
    }

    public class MineAdvBannerAdvHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public MineAdvBannerAdvHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.iv_photo);
        }
    }
}
