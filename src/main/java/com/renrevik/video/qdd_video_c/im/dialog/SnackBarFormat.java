/*
 * Shows a long Snackbar whose default look is replaced by a custom layout with a round avatar, a
 * tip text and a chat button, placed near the bottom of the activity's content area. Each
 * InitSnackBar call builds and shows a new Snackbar. The chat button reads the listener field when
 * it is tapped, so setOnChatListener may be called before or after showing.
 */
package com.renrevik.video.qdd_video_c.im.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class SnackBarFormat {
    private Activity mActivity;
    private String mTips;
    private String ivHeadUrl;
    private Context mContext;
    private ImageView ivHead;
    private TextView mTvTips;
    private TextView mBtChat;
    private OnChatListener mOnChatListener;

    public SnackBarFormat(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void InitSnackBar(String headUrl, String mTips) {
        // Anchoring to android.R.id.content keeps the bar inside this activity's content area.
        Snackbar snackbar = Snackbar.make(mActivity.getWindow().getDecorView().findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG);
        // The default background is made transparent so that only the custom layout's own
        // background shows.
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);// 将原背景颜色透明
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView(); // 获取到默认原版布局
        // Inflated without a parent and added to the Snackbar layout further down, alongside the
        // Snackbar's own default views.
        View sonView = LayoutInflater.from(snackbar.getView().getContext()).inflate(R.layout.im_toast_share, null);  // Inflate 自定义布局
        ViewGroup.LayoutParams params = snackbar.getView().getLayoutParams(); // 改变 位置
        // Keeps the Snackbar's width and height but replaces its layout params to set bottom
        // gravity and a 150-pixel bottom margin, which lifts the bar above the edge.
        FrameLayout.LayoutParams paramsNew = new FrameLayout.LayoutParams(params.width, params.height);
        paramsNew.gravity = Gravity.BOTTOM;
        paramsNew.bottomMargin = 150; // 底部距离
        snackbar.getView().setLayoutParams(paramsNew);
        ivHead = sonView.findViewById(R.id.iv_head);
        mTvTips = sonView.findViewById(R.id.iv_tips);
        mBtChat = sonView.findViewById(R.id.bt_chat);
        // The erro_head drawable is passed as the default image for the avatar.
        LoadImageApi.getInstance().setCirclePicture(mActivity, ivHead, headUrl, R.drawable.erro_head);
        mTvTips.setText(mTips);
        mBtChat.setOnClickListener(v -> {
            // A tap does nothing until a listener has been set.
            if (mOnChatListener != null){
                if (mOnChatListener != null){
                    mOnChatListener.onJumpChat();
                }
            }
        });
        snackbarLayout.addView(sonView);
        snackbar.show();
    }
    public interface OnChatListener {
        void onJumpChat();
    }
    public void setOnChatListener(OnChatListener mOnChatListener){
        this.mOnChatListener = mOnChatListener;
    }


    private void setHeadAndTips(String headUrl, String mTips){

    }
}
