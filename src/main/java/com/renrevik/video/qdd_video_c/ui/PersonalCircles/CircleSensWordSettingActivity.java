/*
 * Edits a circle's sensitive words. The room number comes from the intent, initData loads the
 * saved words into the text field, and saving sends the field's text back and closes the screen
 * once the presenter calls back.
 */
package com.renrevik.video.qdd_video_c.ui.PersonalCircles;

import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityCircleSensWordSettingBinding;
import com.renrevik.video.qdd_video_c.presenter.circle.CircleSenseWordSettingPreSenter;

public class CircleSensWordSettingActivity extends BaseBindingPresenActivity<ActivityCircleSensWordSettingBinding, CircleSenseWordSettingPreSenter> {

    String roomNo;

    @Override
    protected CircleSenseWordSettingPreSenter createPresenter() {
        return new CircleSenseWordSettingPreSenter(this, this);
    }

    @Override
    protected void initView() {
        //初始化
        roomNo = StringUtils.isBlank(getIntent().getStringExtra("room_no")) ? "" : getIntent().getStringExtra("room_no");

        setStatusBar();

        getBinding().btBack.setOnClickListener(view -> finish());

        getBinding().tvSave.setOnClickListener(view -> {
            String words = getBinding().etSensWord.getText().toString();
            // The screen closes only when the presenter invokes this callback.
            mPresenter.setCircleInfo(roomNo, words, () -> {
                finish();
                return null;
            });
        });
    }

    @Override
    protected void initData() {
        mPresenter.getCircleBaseInfo(roomNo, model -> {
            // runOnUiThread makes sure the text field is updated on the main thread, whatever
            // thread the presenter calls back on.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getBinding().etSensWord.setText(model.getSensitiveWords());
                }
            });
            return null;
        });

    }
}
