/*
 * Builds and shows a long toast with a custom layout (a round head image, a tip text and a chat
 * button) and reports chat taps to an OnChatListener. InitToast creates and shows the toast.
 * setHeadAndTips, setGravity, setDuration and show all use the toast and views it made, so
 * InitToast has to run first.
 */
package com.renrevik.video.qdd_video_c.im.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.ToastUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

import java.lang.reflect.Field;

public class ToastFormat {
    private String mTips,ivHeadUrl;
    private Context mContext;

    private ImageView ivHead;
    private TextView mTvTips, mBtChat;
    /**
     * Null until InitToast runs; each later call cancels it and replaces it.
     */
    private Toast mToast = null;

    public ToastFormat(Context mContext) {
        this.mContext = mContext;
    }

    public void InitToast() {
        // Cancels the toast from an earlier call so that two do not stack.
        if (mToast != null) {
            mToast.cancel();
        }
        LayoutInflater inflater = (LayoutInflater) mContext.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.im_toast_share, null);
        ivHead = layout.findViewById(R.id.iv_head);
        mTvTips = layout.findViewById(R.id.iv_tips);
        mBtChat = layout.findViewById(R.id.bt_chat);

        mToast = Toast.makeText(mContext, "", Toast.LENGTH_LONG);
        mToast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 100, 100);
        mToast.setView(layout);

        mBtChat.setOnClickListener(view -> {
            ToastUtils.show("12323123");
            // The listener is optional; without one, a tap only shows the library toast.
            if (mOnChatListener != null)
                mOnChatListener.onJumpChat();
        });

        // Reads the toast's private mTN and mParams fields by reflection. If both are found, it
        // widens the window to full width and sets the keep-screen-on and not-focusable flags. Any
        // exception is printed, and the toast is still shown with its defaults.
        try {
            Object mTN = getField(mToast, "mTN");
            if (mTN != null) {
                Object mParams = getField(mTN, "mParams");
                if (mParams != null
                        && mParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams;
                    params.flags
                            = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mToast.show();
    }

    public void setGravity(int gravity) {
        // Replaces the x and y offsets of 100 set in InitToast with 0.
        mToast.setGravity(gravity, 0, 0);
    }

    public void setDuration(int time) {
        mToast.setDuration(time);
    }

    public void show() {
        mToast.show();
    }

    public void setHeadAndTips(String headUrl, String mTips) {
        // Fills the views of the current toast and passes erro_head to LoadImageApi as the default
        // drawable.
        LoadImageApi.getInstance().setCirclePicture(mContext, ivHead, headUrl, R.drawable.erro_head);
        mTvTips.setText(mTips);
    }

    private static Object getField(Object object, String fieldName)
            throws NoSuchFieldException, IllegalAccessException {
        // getDeclaredField looks only at the object's own class, not its superclasses.
        Field field = object.getClass().getDeclaredField(fieldName);
        if (field != null) {
            field.setAccessible(true);
            return field.get(object);
        }
        return null;
    }

    //点击立即聊天
    public interface OnChatListener{
        void onJumpChat();
    }
    private OnChatListener mOnChatListener;

    public void setOnChatListener(OnChatListener mOnChatListener) {
        this.mOnChatListener = mOnChatListener;
    }
}
