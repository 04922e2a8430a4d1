/*
 * Feeds banner images to a banner view. Each page inflates item_banner and passes the bean's image
 * URL to LoadImageApi for its ImageView. The bean list is handed to BannerAdapter at construction,
 * and binding uses neither position nor size, so each page reads only its own bean.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.UserAuthBean;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MenuBossAdapter extends BannerAdapter<UserAuthBean.BannerBean, MenuBossAdapter.MenuBossHolder> {

    private Context mContext;

    public MenuBossAdapter(List<UserAuthBean.BannerBean> datas, Context context) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public MenuBossHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the banner's own container adds the view.
        return new MenuBossHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindView(MenuBossHolder holder, UserAuthBean.BannerBean data, int position, int size) {
        LoadImageApi.getInstance().setPicture(mContext,holder.imageView, data.getImg(), (int) (mContext.getResources().getDimension(R.dimen.dp_8)), R.color.white);
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter; it only caches the
     * iv_photo view.
     */
    public class MenuBossHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public MenuBossHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_photo);
        }
    }
}
