/*
 * Supplies banner pages for advert entries of the new-arrivals and month model. onCreateHolder
 * inflates item_banner and caches iv_photo in the holder, then onBindView loads the entry's thumb
 * into it. The position and size arguments go unused, so each page depends only on its own entry.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.shopping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.NewArrivalsAndMonthAdvModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MothAndNewArrivalsAdvAdapter  extends BannerAdapter<NewArrivalsAndMonthAdvModel.ListBean, MothAndNewArrivalsAdvAdapter.MothAndNewArrivalsAdvHolder> {
    private Context mContext;

    public MothAndNewArrivalsAdvAdapter(List<NewArrivalsAndMonthAdvModel.ListBean> datas, Context context) {
        super(datas);
        mContext = context;
    }

    public class MothAndNewArrivalsAdvHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public MothAndNewArrivalsAdvHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_photo);
        }
    }

    @Override
    public MothAndNewArrivalsAdvHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_banner, parent, false);
        return new MothAndNewArrivalsAdvHolder(view);
    }

    @Override
    public void onBindView(MothAndNewArrivalsAdvHolder holder, NewArrivalsAndMonthAdvModel.ListBean data, int position, int size) {
        // getDimension returns float pixels for dp_8, and the cast truncates them, so 21.75
        // becomes 21, before they are passed with a white color resource.
        LoadImageApi.getInstance().setPicture(mContext,holder.imageView,data.getThumb(),(int)mContext.getResources().getDimension(R.dimen.dp_8) ,R.color.white);
    }
}
