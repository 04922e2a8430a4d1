/*
 * Shows a live-stream preview: the "id" extra is passed to the presenter, and each content item
 * that comes back is shown either as an image or as a video. The loaded model is kept in
 * mLivePreviewInfoModel, which the join button reads. Until the detail callback has stored it,
 * tapping join only shows the "not started yet" dialog. With status "2" or "3" and a logged-in
 * user, join opens the live player; without a login the tap does nothing.
 */
package com.renrevik.video.qdd_video_c.ui.Live.activity;

import android.view.View;

import cn.jzvd.JZDataSource;

import com.bumptech.glide.Glide;
import com.dallalor.mclibrary.bean.Live.LivePreviewInfoModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.UIUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityLivePreviewShowBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LivePreviewShowPreSenter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public class LivePreviewShowActivity extends BaseBindingPresenActivity<ActivityLivePreviewShowBinding, LivePreviewShowPreSenter> {

    int screenWidth = 0;
    int screenHeight = 0;

    /**
     * Stays null until the detail request's callback fills it, and the join button treats null as
     * "not started".
     */
    LivePreviewInfoModel mLivePreviewInfoModel;

    String id;

    @Override
    protected LivePreviewShowPreSenter createPresenter() {
        return new LivePreviewShowPreSenter(this, this);
    }

    @Override
    protected void initView() {
        // A missing or blank extra becomes "", so the presenter is never handed a null id.
        id = StringUtils.isBlank(getIntent().getStringExtra("id")) ? "" : getIntent().getStringExtra("id");

        getBinding().imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        screenWidth = UIUtil.getScreenWidth(mContext);
        screenHeight = UIUtil.getScreenHeight(mContext);

        getBinding().tvJoinLiveRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The null check comes first so the status calls are never made on a missing
                // model; for example, status "1" or no model yet shows the dialog, while "2" or
                // "3" goes on to the login check.
                if (mLivePreviewInfoModel == null || (!mLivePreviewInfoModel.getInfo().getStatus().equals("2") && !mLivePreviewInfoModel.getInfo().getStatus().equals("3"))) {
                    DialogUtils.showDialog(mContext,"主播暂未开播，稍后再来~",
                        "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                } else {
                    if (!UserInfoManager.isLogin()) {
                        return;
                    } else {
                        JumpUtil.jumpLivePlayView(mContext, "", "1", "");
                    }
                }

            }
        });
    }

    @Override
    protected void initData() {

        // The callback is a Kotlin Function1 with a Void result, so it has to return null
        // explicitly.
        mPresenter.getLiveAdvanceDetail(id, new Function1<LivePreviewInfoModel, Void>() {
            @Override
            public Void invoke(LivePreviewInfoModel livePreviewInfoModel) {
                mLivePreviewInfoModel = livePreviewInfoModel;
                // Items are handled in list order: image items show ivPreviewPic and video items
                // show the player, so a later item of the same type replaces an earlier one, and
                // items of any other type are skipped.
                for (int i = 0; i < livePreviewInfoModel.getInfo().getContent().size(); i++) {
                    LivePreviewInfoModel.InfoBean.ContentBean contentBean = livePreviewInfoModel.getInfo().getContent().get(i);
                    if (Objects.equals(contentBean.getType(), "image")) {
                        getBinding().ivPreviewPic.setVisibility(View.VISIBLE);
                        Glide.with(mContext)
                                .load(contentBean.getUrl())
                                .placeholder(R.mipmap.chat_img_defult)
                                .error(R.mipmap.chat_img_defult)
                                .into(getBinding().ivPreviewPic);
                    } else if (Objects.equals(contentBean.getType(), "video")) {
                        getBinding().videoplayer.setVisibility(View.VISIBLE);
                        // The title is left empty and looping is off, so the preview video plays
                        // once.
                        JZDataSource jzDataSource = new JZDataSource(contentBean.getUrl(), "");
                        jzDataSource.looping = false;
                        getBinding().videoplayer.setUp(jzDataSource, 0);
                    }
                }
                return null;
            }
        });

    }
}
