/*
 * Lays out the accounts available for login as a grid of circular avatar tiles with names. Each
 * bind reports taps by position to a listener and sizes the tile to a third of the screen width.
 * There is no current marker or add tile, and a null list simply yields no tiles.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.ugsv.common.utils.image.ImageLoaderImpl;
import com.aliyun.ugsv.common.utils.image.ImageLoaderOptions;
import com.dallalor.mclibrary.cache.UserInfoBean;
import com.renrevik.video.qdd_video_c.R;

import java.util.List;

public class LoginSelectAccountAdapter extends RecyclerView.Adapter<LoginSelectAccountAdapter.TopicViewHolder> {
    public interface OnItemClickListener {
        void onTopicItemClick(int position);
    }

    private List<UserInfoBean.UserLoginListBean> mData;
    private Context mContext;
    /**
     * Divides the screen width only; the hosting grid's span count is not changed here.
     */
    private int columnCount = 3; // 每行显示的列数
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public LoginSelectAccountAdapter(Context context, List<UserInfoBean.UserLoginListBean> data) {
        this.mData = data;
        mContext = context;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_account, parent, false));
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        holder.tvLoginSelectUserName.setText(mData.get(position).getNickname());

        // Both caches are skipped, so each bind fetches the avatar again; erro_head is the image
        // used when loading fails.
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .skipDiskCacheCache()
                .skipMemoryCache()
                .error(R.drawable.erro_head)
                .circle()
                .build();
        new ImageLoaderImpl()
                .loadImage(mContext, mData.get(position).getAvatar(), options)
                .into(holder.imgLoginSelectPic);

        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            // Reports the position captured when this row was bound; taps do nothing until
            // setOnItemClickListener has been called.
            if (onItemClickListener != null) {
                onItemClickListener.onTopicItemClick(position);
            }
        });
        //设置每一个条目的宽度
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // For example, a 1080 px wide screen gives 1080 / 3 = 360 px per tile. The cast requires a
        // GridLayoutManager on the RecyclerView; otherwise it throws ClassCastException.
        int width = mContext.getResources().getDisplayMetrics().widthPixels / columnCount;
        layoutParams.width = width;
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so passing null shows an empty grid instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {
        public TextView tvLoginSelectUserName;
        public ImageView imgLoginSelectPic;

        public TopicViewHolder(View itemView) {
            super(itemView);
            tvLoginSelectUserName = itemView.findViewById(R.id.tv_login_select_user_name);
            imgLoginSelectPic = itemView.findViewById(R.id.img_login_select_pic);
        }

    }
}
