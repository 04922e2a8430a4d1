/*
 * A test screen for a like-button view: every like drawable is the same bg_12, the start button
 * runs autoPlayClickView(20, true), and every touch that reaches the activity calls clickLikeView.
 */
package com.renrevik.video.qdd_video_c.ui.Live;

import android.annotation.SuppressLint;
import android.view.MotionEvent;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.TestLoveBinding;

public class LiveLikeTestActivity extends BaseBindingPresenActivity<TestLoveBinding, BasePresenter> {
    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter, so it returns null.
        return null;
    }

    @Override
    protected void initView() {
        getBinding().likeBtn01.setLikeDrawables(R.drawable.bg_12,R.drawable.bg_12,R.drawable.bg_12,
                R.drawable.bg_12,R.drawable.bg_12,R.drawable.bg_12);

        getBinding().btStart.setOnClickListener(view -> {
            getBinding().likeBtn01.autoPlayClickView(20,true);
        });
    }

    @Override
    protected void initData() {

    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event that reaches the activity, whether down, move or up, calls
        // clickLikeView before the default handling.
        getBinding().likeBtn01.clickLikeView();
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release is called on the like view when the activity is destroyed.
        getBinding().likeBtn01.release();
    }
}
