/*
 * Adapter for a full-screen vertical video list. Binding fills each row's `VideoInfoView`,
 * forwards its land and seek events to one `OnItemBtnClick`, and loads the cover only while the
 * hosting Activity is alive. Cover sizing uses the bean's width and height when both are positive,
 * and otherwise decodes the bitmap with Glide just to measure it. `changePictureSize2` then sets
 * layout params and scale type before `LoadImageApi` loads the image. `isBoundTo` drops late Glide
 * results once a holder shows another item. `setData` must supply a list before `addMoreData` can
 * append to it.
 */
package com.renrevik.video.qdd_video_c.ui.video.listplayer.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.ugsv.common.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.UIUtil;
import com.dallalor.mclibrary.utils.currency.DensityUtil;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.view.VideoInfoView;
import com.renrevik.video.qdd_video_c.utils.FoldDisplayUtil;

import java.util.List;

public class ListPlayerViewAdapter extends RecyclerView.Adapter<ListPlayerViewAdapter.MyViewHolder> {


    private Context mContext;

    private List<VideoListBean> mVideoListBeanItems;
    private Point mScreenPoint = new Point();

    private OnItemBtnClick mItemBtnClick;

    private VideoInfoView.OnItemClickListener onItemClickListener;

    /**
     * Height excludes 50 dp. For example, a 1080×2340 px screen at density 3 gives a point of
     * 1080×2190.
     */
    public ListPlayerViewAdapter(Context context) {
        this.mContext = context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mScreenPoint.x = dm.widthPixels;
        mScreenPoint.y = dm.heightPixels - DensityUtils.dip2px(context, 50);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recy_list_player_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The bean is kept so asynchronous callbacks can compare it by identity against the
        // holder's current item.
        VideoListBean videoInfo = mVideoListBeanItems.get(position);
        holder.mVideoInfoView.setVideoInfo(videoInfo);
        holder.mVideoInfoView.setOnLandListener(new VideoInfoView.OnLandListener() {
            @Override
            public void onLandClick(int seekTo) {
                if (mItemBtnClick != null) {
                    mItemBtnClick.onLandClick(seekTo);
                }
            }
        });
        holder.mVideoInfoView.setOnSeekListener(new VideoInfoView.OnSeekListener() {
            @Override
            public void onSeekEnd(int seekTo) {
                if (mItemBtnClick != null) {
                    mItemBtnClick.onSeekEnd(seekTo);
                }
            }

        });
        holder.mVideoInfoView.setOnItemClickListener(position, onItemClickListener);
        // Resets the progress shown in a recycled row, so it does not keep the previous video's
        // position.
        holder.mVideoInfoView.setVideoPosition(0);
        // 显示封面，当播放的时候隐藏
        ImageView coverView = holder.getCoverView();
        Log.i("ssadasdasd===>",videoInfo.getPlay_url());

        // `isDestroyed` exists only from API 17, so older versions can check only `isFinishing`.
        // If the context is not an Activity, no cover is loaded.
        if (mContext != null && mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            // 判断Activity是否销毁
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    loadPicture(holder,videoInfo, coverView);
                }
            } else {
                if (!activity.isFinishing()) {
                    loadPicture(holder,videoInfo, coverView);
                }
            }
        }
    }



    /**
     * An empty thumb URL hides the cover entirely, so the row shows only what lies behind it.
     */
    private void loadPicture(final MyViewHolder holder,VideoListBean videoListBean,final ImageView iv) {
        //缩略图地址，原图地址宽高：video_height video_width
        String coverPath = videoListBean.getThumb();
        if (EmptyUtil.isEmpty(coverPath)) {
            iv.setVisibility(View.GONE);
            return;
        }

        if (!StringUtils.isEmpty(videoListBean.getVideo_width())) {
            Log.i("wwwwwww先前===>", "coverPath："+coverPath);
            Log.i("wwwwwww先前===>", "宽："+videoListBean.getVideo_width()+"==高"+videoListBean.getVideo_height());
            //优先采用原文件宽高
            if (Float.parseFloat(videoListBean.getVideo_width()) > 0 && Float.parseFloat(videoListBean.getVideo_height()) > 0){
                // Both dimensions are positive here, so the ratio in `changePictureSize2` cannot
                // divide by zero.
                changePictureSize2(holder,Float.parseFloat(videoListBean.getVideo_width()),Float.parseFloat(videoListBean.getVideo_height()),coverPath,iv);
            }else {
                // Glide decodes the bitmap only to get its size. changePictureSize2 loads the
                // image again through LoadImageApi. A late result is ignored once the holder
                // shows another item.
                Glide.with(mContext).asBitmap().load(coverPath).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (!isBoundTo(holder, videoListBean)) {
                            return;
                        }
                        changePictureSize2(holder, resource.getWidth(), resource.getHeight(), coverPath, iv);
                    }
                });
            }
        }else {
            // An empty width string skips the metadata and measures the decoded bitmap instead.
            Glide.with(mContext).asBitmap().load(coverPath).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (!isBoundTo(holder, videoListBean)) {
                        return;
                    }
                    changePictureSize2(holder, resource.getWidth(), resource.getHeight(), coverPath, iv);
                }
            });
        }

    }

    /**
     * Uses reference equality, so a row rebound to an equal but different bean still counts as
     * changed. `NO_POSITION` covers holders that were removed or are mid-layout.
     */
    private boolean isBoundTo(MyViewHolder holder, VideoListBean bean) {
        int pos = holder.getAdapterPosition();
        return pos != RecyclerView.NO_POSITION && mVideoListBeanItems != null
                && pos < mVideoListBeanItems.size() && mVideoListBeanItems.get(pos) == bean;
    }

    /**
     * The cover is sized before loading, so the loaded image fills the already measured box. Each
     * branch ends in the same `loadPicture2` call.
     */
    private void changePictureSize2(MyViewHolder holder,float with, float hight, String coverPath, ImageView iv) {
        //折叠屏
        if (FoldDisplayUtil.isFoldDisplay(mContext)) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) iv.getLayoutParams();
            // On fold displays the width is limited to a 9:16 box based on the root height. For
            // example, height 1600 gives 1600*9/16 = 900, and against a 1800 px screen width the
            // result is 900. Integer math multiplies first, so no precision is lost before
            // dividing. The cast needs the cover's parent to be a FrameLayout.
            lp.width = Math.min(DensityUtil.getWidth(mContext), holder.getContainerView().getHeight()*9/16);
            iv.setLayoutParams(lp);

            iv.setScaleType(ImageView.ScaleType.CENTER);
            LoadImageApi
                    .getInstance()
                    .loadPicture2(mContext, iv, coverPath, R.color.transparent);
        }else{
            ViewGroup.LayoutParams params = iv.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT ;
            // Exactly 9:16, such as 1080/1920 = 0.5625, fills the row with a crop. Any other ratio
            // keeps the screen width and scales the height.
            if (with/hight == 0.5625){
                params.height = ViewGroup.LayoutParams.MATCH_PARENT ;
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }else {
                // For example, 1920×1080 on a 1080 px wide screen gives 1080 * (1080/1920) = 607
                // px tall, centered.
                params.height = (int) (hight * (UIUtil.getScreenWidth(mContext) / with));
                iv.setScaleType(ImageView.ScaleType.CENTER);
            }

            iv.setLayoutParams(params);
            LoadImageApi
                    .getInstance()
                    .loadPicture2(mContext, iv, coverPath, R.color.transparent);
        }

    }

    @Override
    public int getItemCount() {
        return mVideoListBeanItems == null ? 0 : mVideoListBeanItems.size();
    }

    public void setData(List<VideoListBean> items) {
        mVideoListBeanItems = items;
    }

    public void setItemBtnClick(OnItemBtnClick itemBtnClick) {
        mItemBtnClick = itemBtnClick;
    }

    public interface OnItemBtnClick {
        void onLandClick(int position);

        void onSeekEnd(int position);

    }


    public void addMoreData(List<VideoListBean> items) {
        mVideoListBeanItems.addAll(items);
        // Start index is the old size. For example, 10 items plus 5 gives a size of 15, and 15 − 5
        // = 10, so 5 rows are inserted at 10. The list from `setData` must allow `addAll`.
        notifyItemRangeInserted(mVideoListBeanItems.size() - items.size(), items.size());
    }

    /**
     * Looks up each row's views once. `getContainerView` returns the root view, whose height sizes
     * fold-display covers.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mThumb;
        private FrameLayout mPlayerViewRoot;
        private ViewGroup mRootView;
        private VideoInfoView mVideoInfoView;
        private TextView mTvError;

        public MyViewHolder(View itemView) {
            super(itemView);
            mThumb = (ImageView) itemView.findViewById(R.id.img_thumb);
            mPlayerViewRoot = (FrameLayout) itemView.findViewById(R.id.list_player_root);
            mRootView = (ViewGroup) itemView.findViewById(R.id.root_view);
            mVideoInfoView = (VideoInfoView) itemView.findViewById(R.id.content_view);
            mTvError = (TextView) itemView.findViewById(R.id.tv_error);
        }

        public ImageView getCoverView() {
            return mThumb;
        }

        public ViewGroup getContainerView() {
            return mRootView;
        }

        public VideoInfoView getVideoInfoView() {
            return mVideoInfoView;
        }


        public TextView getErrorView() {
            return mTvError;
        }
    }

    /**
     * The listener is passed into each row with its position on bind, so rows bound before this
     * call keep the earlier listener until they are rebound.
     */
    public void setOnItemClickListener(VideoInfoView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
