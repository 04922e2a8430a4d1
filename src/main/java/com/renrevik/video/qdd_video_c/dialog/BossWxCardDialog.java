/*
 * Presents a centered two-button card that shows an image loaded from a given source, where the
 * right button saves that image to the device gallery. onCreate sets the layout, binds the view
 * fields through ButterKnife and applies the window settings. Because of that, the setters that
 * touch views must be called only after onCreate has run. Each single-button text setter reveals
 * its button and shows the divider only once both buttons are visible.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dallalor.mclibrary.utils.ImageSaver;
import com.dallalor.mclibrary.utils.ImageUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.utils.GlideUtil;

public class BossWxCardDialog extends BaseDialog {


    TextView tvLeft;
    View viewLine;
    TextView tvRight;
    ImageView imgBossWx;

    OnConfirmSelectListener onConfirmSelectListener;


    public BossWxCardDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_boss_wx);

        ButterKnife.bind(this);
        setWindowData(Gravity.CENTER, false);
    }

    /**
     * The left button reports false to the listener and closes. The right button, only when a
     * listener is set, captures imgBossWx as a bitmap and saves it, then closes without calling
     * the listener.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                if (onConfirmSelectListener != null) {
                    onConfirmSelectListener.onSelect(false);
                }
                dismiss();

                break;

            case R.id.tv_right:
                if (onConfirmSelectListener != null) {
                    ImageSaver.saveImageToGallery(mContext, ImageUtils.loadBitmapFromView(imgBossWx));
                }

                dismiss();

                break;
        }
    }

    public BossWxCardDialog setContent(String content) {
        // content is used as an image source and loaded through the avatar loader into imgBossWx,
        // so the card shows a picture rather than text.
        GlideUtil.loadAvatar(mContext, content, imgBossWx);
        return this;
    }

    public BossWxCardDialog setLeftText(String text) {
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(text);
        if (tvRight.getVisibility() == View.VISIBLE) {
            viewLine.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public BossWxCardDialog setRightText(String text) {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(text);
        if (tvLeft.getVisibility() == View.VISIBLE) {
            viewLine.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public BossWxCardDialog setRightTextColor(int color) {
        tvRight.setTextColor(color);

        return this;
    }

    public BossWxCardDialog setLeftAndRightText(String lText, String rText) {
        viewLine.setVisibility(View.VISIBLE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(lText);

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(rText);

        return this;
    }


    public void setOnConfirmSelectListener(OnConfirmSelectListener listener) {
        this.onConfirmSelectListener = listener;
    }

    public interface OnConfirmSelectListener {
        void onSelect(boolean agress);
    }

}
