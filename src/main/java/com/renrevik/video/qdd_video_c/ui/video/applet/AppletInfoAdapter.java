/*
 * Banner adapter that turns each image URL string into an `item_banner` page and loads it into
 * that page's ImageView through `LoadImageApi`, with white as the placeholder color.
 */
package com.renrevik.video.qdd_video_c.ui.video.applet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class AppletInfoAdapter extends BannerAdapter<String, AppletInfoAdapter.AppletInfoAdapterHolder> {

    private Context mContext;

    public AppletInfoAdapter(List<String> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public AppletInfoAdapter.AppletInfoAdapterHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new AppletInfoAdapter.AppletInfoAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindView(AppletInfoAdapter.AppletInfoAdapterHolder holder, String data, int position, int size) {
        // The adapter's own context is used for loading rather than the holder's view context;
        // `data` is the URL for this page.
        LoadImageApi.getInstance().loadPicture(mContext, holder.imageView, data, R.color.white);
    }


    /**
     * Caches the `iv_photo` lookup once per inflated page so binding does not search the layout
     * again.
     */
    public class AppletInfoAdapterHolder extends RecyclerView.ViewHolder {
        //圖片
        public ImageView imageView;

        public AppletInfoAdapterHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.iv_photo);
        }
    }
}
