/*
 * Binds rows of the live list into adapter_live_list for LiveBroadcastListFragment, which passes
 * in its PlayerController. Each poster spans the screen width minus dp_22, with a height taken
 * from the item's aspect ratio and a dp_300 minimum, shown over a blurred copy of the same poster.
 * Badges and the play icon follow the item's password, pull URL and type, the same fields that
 * playFirstVisibleItem checks before playing. When a row leaves the window, the controller's
 * playing position decides whether it keeps the player view.
 */
package com.renrevik.video.qdd_video_c.ui.home.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.Live.LiveDataModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.UIUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.ui.video.PlayerController;

public class LiveListDateAdapter extends BaseQuickAdapter<LiveDataModel.ListBean, BaseViewHolder> {
    private Context mContext;
    PlayerController mPlayerController;

    int playerPosition = RecyclerView.NO_POSITION;

    public LiveListDateAdapter(Context mContext, PlayerController mPlayerController) {
        super(R.layout.adapter_live_list);
        this.mContext = mContext;
        this.mPlayerController = mPlayerController;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveDataModel.ListBean item) {
        //根据返回来的尺寸动态设置占位背景的宽高
        ImageView ivBackdrop = helper.getView(R.id.iv_backdrop);
        // width0 is both the fixed poster width and the fallback for a missing width or height; a
        // non-numeric size makes Integer.parseInt throw.
        int width0 = (int) (UIUtil.getScreenWidth(mContext) - mContext.getResources().getDimension(R.dimen.dp_22));
        int width = StringUtils.isEmpty(item.getWidth()) ? width0 : Integer.parseInt(item.getWidth());
        int height = StringUtils.isEmpty(item.getHeight()) ? width0 : Integer.parseInt(item.getHeight());
        float ratio = (float) height / width;
        // Width "1080" and height "1920" give a ratio of about 1.78, so the height is about 1.78
        // times width0 unless that is not above dp_300. With both sizes missing the ratio is 1,
        // and the height is the larger of width0 and dp_300.
        int finalHeight = (int) (width0 * ratio);
        // 设置新的尺寸
        ViewGroup.LayoutParams layoutParams = ivBackdrop.getLayoutParams();
        layoutParams.width = (int) (UIUtil.getScreenWidth(mContext) - mContext.getResources().getDimension(R.dimen.dp_22));
        if (finalHeight > (int) mContext.getResources().getDimension(R.dimen.dp_300)) {
            layoutParams.height = finalHeight;
        } else {
            layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.dp_300);
        }
        ivBackdrop.setLayoutParams(layoutParams);

        LoadImageApi.getInstance().loadBlurImage(mContext, helper.getView(R.id.iv_back), item.getPoster(), 25, 5, R.color.color_7D9BC1);
        LoadImageApi.getInstance().loadPicture2(mContext, helper.getView(R.id.iv_backdrop), item.getPoster(), R.color.color_7D9BC1);

        // The play icon appears only on rows without a password that have a pull URL, which are
        // the rows that playFirstVisibleItem will play.
        if ("1".equals(item.getView_pwd())) {
            //有密码播放
            helper.setGone(R.id.iv_paly, false);
            helper.setGone(R.id.view_pass, true);
        } else {
            if (!StringUtils.isBlank(item.getPull_url())) {
                helper.setGone(R.id.iv_paly, true);
            } else {
                helper.setGone(R.id.iv_paly, false);
            }
            helper.setGone(R.id.view_pass, false);
        }

        // Only "live" and "advance" switch the badges; previews also get their start time.
        if ("live".equals(item.getType())) {
            //正在直播
            helper.setGone(R.id.tv_living_broadcast, true);
            helper.setGone(R.id.view_advance, false);
        } else if ("advance".equals(item.getType())) {
            //直播预告
            helper.setGone(R.id.view_advance, true);
            helper.setGone(R.id.tv_living_broadcast, false);
            helper.setText(R.id.tv_live_time, item.getStart_time());
        }

        LoadImageApi.getInstance().setCirclePicture(mContext, helper.getView(R.id.iv_avater), item.getAvatar(), R.drawable.erro_head);
        // The viewer count fills "%s人看过" with person_num as given.
        helper.setText(R.id.tv_headline, item.getTitle()).setText(R.id.tv_viewing_num, String.format("%s人看过", item.getPerson_num()));
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.getLayoutPosition();
        try {
            FrameLayout videoContainer = holder.getView(R.id.fl_video);
            ImageView coverImage = holder.getView(R.id.iv_backdrop);
            if (videoContainer != null && coverImage != null) {
                // The playing row keeps its player view even off screen; any other leaving row
                // gets its cover back and the player view removed from its fl_video container.
                if (mPlayerController.getCurrentPlayingPosition() != holder.getLayoutPosition()) {
                    coverImage.setVisibility(View.VISIBLE);
                    if (videoContainer.getChildCount() > 0) {
                        videoContainer.removeView(mPlayerController.mPlayerView);
                    }
                }
            }
        } catch (Exception e) {
            // Errors here are only printed, so detaching a row never throws.
            e.printStackTrace();
        }
    }
}
