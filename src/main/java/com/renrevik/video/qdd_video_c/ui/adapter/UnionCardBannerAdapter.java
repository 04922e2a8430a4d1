/*
 * Feeds a banner carousel with union head images, one iv_photo per page inflated from item_banner.
 * upDateData replaces the base class's mDatas contents in place and refreshes every page. Each
 * page loads head_img with the dp_8 dimension and the white color resource.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.UnionDetModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class UnionCardBannerAdapter extends BannerAdapter<UnionDetModel.HeadImgStatusBean.ContentBean.ListBean, UnionCardBannerAdapter.UnionCardHolder> {

    private Context mContext;

    public UnionCardBannerAdapter(List<UnionDetModel.HeadImgStatusBean.ContentBean.ListBean> data, Context mContexts) {
        super(data);
        this.mContext = mContexts;
    }


    /**
     * The existing list is cleared and refilled rather than replaced. Passing mDatas itself would
     * leave the banner empty, because clear runs before addAll.
     */
    public void upDateData(List<UnionDetModel.HeadImgStatusBean.ContentBean.ListBean> data){
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public UnionCardHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        return new UnionCardHolder(view);
    }

    @Override
    public void onBindView(UnionCardHolder holder, UnionDetModel.HeadImgStatusBean.ContentBean.ListBean data, int position, int size) {
        // getDimension returns a float in pixels, which is cut to an int here.
        LoadImageApi.getInstance().setPicture(mContext, holder.imageView, data.getHead_img(),(int)mContext.getResources().getDimension(R.dimen.dp_8) , R.color.white);

    }

    /**
     * Looks up the image view once when the holder is created, so binds reuse it.
     */
    public class UnionCardHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public UnionCardHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_photo);
        }
    }
}
