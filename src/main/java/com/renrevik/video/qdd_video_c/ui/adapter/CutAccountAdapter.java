/*
 * Lays out saved accounts as a grid of avatar tiles for account switching. An entry whose nickname
 * is the literal "添加账号" is treated as an add-account tile, and the current account is marked. Each
 * bind loads the avatar without caching, sets marker visibility and text color from the entry,
 * wires a click that reports the position to the listener, and forces the tile width to a third of
 * the screen. The host must use a GridLayoutManager and pass a non-null list, which the adapter
 * keeps by reference.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.ugsv.common.utils.image.ImageLoaderImpl;
import com.aliyun.ugsv.common.utils.image.ImageLoaderOptions;
import com.dallalor.mclibrary.cache.CutAccountSaveBean;
import com.renrevik.video.qdd_video_c.R;

import java.util.List;

public class CutAccountAdapter extends RecyclerView.Adapter<CutAccountAdapter.TopicViewHolder> {
    public interface OnItemClickListener {
        void onTopicItemClick(int position);
    }

    private List<CutAccountSaveBean> mData;
    private Context mContext;
    /**
     * Only used to divide the screen width in onBindViewHolder; it does not change the span count
     * of the grid that hosts the tiles.
     */
    private int columnCount = 3; // 每行显示的列数
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public CutAccountAdapter(Context context, List<CutAccountSaveBean> data) {
        this.mData = data;
        mContext = context;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cut_account, parent, false));
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        holder.tvUCutAccountUserName.setText(mData.get(position).getNickname());
        // Both caches are skipped, so every bind fetches the avatar again. The fallback image
        // depends only on the nickname, so the add-account entry falls back to its add icon.
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .skipDiskCacheCache()
                .skipMemoryCache()
                .circle()
                .error("添加账号".equals(mData.get(position).getNickname()) ? R.mipmap.add_account : R.drawable.erro_head)
                .build();
        new ImageLoaderImpl().loadImage(mContext, mData.get(position).getAvatar(), options).into(holder.imgCutAccountPic);
        // An add-account tile needs both an empty avatar and the literal nickname; it never shows
        // the current markers and its name is grayed. Any other entry shows both markers only when
        // isCurrent() is true, with black text.
        if (TextUtils.isEmpty(mData.get(position).getAvatar()) && "添加账号".equals(mData.get(position).getNickname())) {
            holder.tvCutAccountCurrent.setVisibility(View.INVISIBLE);
            holder.imgCutAccountIcon.setVisibility(View.INVISIBLE);
            holder.tvUCutAccountUserName.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        } else {
            holder.tvCutAccountCurrent.setVisibility(mData.get(position).isCurrent() ? View.VISIBLE : View.INVISIBLE);
            holder.imgCutAccountIcon.setVisibility(mData.get(position).isCurrent() ? View.VISIBLE : View.INVISIBLE);
            holder.tvUCutAccountUserName.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            // The listener receives the position captured at bind time, and taps report nothing
            // until setOnItemClickListener has been called.
            if (onItemClickListener != null) {
                onItemClickListener.onTopicItemClick(position);
            }
        });
        //设置每一个条目的宽度
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // Integer division of the screen width in pixels, e.g. 1080 / 3 = 360 px per tile. The
        // cast above throws ClassCastException unless the RecyclerView uses a GridLayoutManager.
        int width = mContext.getResources().getDisplayMetrics().widthPixels / columnCount;
        layoutParams.width = width;
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {
        public TextView tvUCutAccountUserName, tvCutAccountCurrent;
        public ImageView imgCutAccountPic, imgCutAccountIcon;

        public TopicViewHolder(View itemView) {
            super(itemView);
            tvUCutAccountUserName = itemView.findViewById(R.id.tv_cut_account_user_name);
            imgCutAccountPic = itemView.findViewById(R.id.img_cut_account_pic);
            tvCutAccountCurrent = itemView.findViewById(R.id.tv_cut_account_current);
            imgCutAccountIcon = itemView.findViewById(R.id.img_cut_account_icon);
        }

    }
}
