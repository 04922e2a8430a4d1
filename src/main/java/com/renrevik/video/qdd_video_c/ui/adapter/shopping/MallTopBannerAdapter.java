/*
 * Supplies banner pages from a list of mall banner entries. onCreateHolder inflates item_banner
 * into a holder that caches its iv_photo view, and onBindView loads each entry's thumb into that
 * view. The constructor's Context is kept for that image load and its dimension lookup.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.shopping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.ShoppingMallAdvModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MallTopBannerAdapter extends BannerAdapter<ShoppingMallAdvModel.ListBean.MallBannerBean, MallTopBannerAdapter.MallTopBannerHolder> {
    private Context mContext;

    public MallTopBannerAdapter(List<ShoppingMallAdvModel.ListBean.MallBannerBean> datas, Context context) {
        super(datas);
        mContext = context;
    }

    /**
     * Looking up the ImageView once at creation spares a findViewById on each bind.
     */
    public class MallTopBannerHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public MallTopBannerHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_photo);
        }
    }

    @Override
    public MallTopBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the banner's RecyclerView attaches the view itself; the
        // parent is still passed so item_banner's layout params apply.
        View view = inflater.inflate(R.layout.item_banner, parent, false);
        return new MallTopBannerHolder(view);
    }

    @Override
    public void onBindView(MallTopBannerHolder holder, ShoppingMallAdvModel.ListBean.MallBannerBean data, int position, int size) {
        LoadImageApi.getInstance().setPicture(mContext,holder.imageView,data.getThumb(),(int)mContext.getResources().getDimension(R.dimen.dp_8) ,R.color.white);
    }
}
