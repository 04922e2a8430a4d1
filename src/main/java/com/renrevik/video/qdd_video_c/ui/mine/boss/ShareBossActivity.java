/*
 * Shows a promotion share screen whose content comes from one request sent in initData.
 * apiBossActivityDetail stores the response, loads its image, and fills the ViewFlipper with
 * reward descriptions, or hides it when there are none. The rules and share buttons build their
 * dialogs from the stored response. The invitation-record button needs no data.
 */
package com.renrevik.video.qdd_video_c.ui.mine.boss;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallalor.mclibrary.bean.BossActivityDetailBean;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityShareBossBinding;
import com.renrevik.video.qdd_video_c.dialog.boss.BossIntroductionDialog;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.presenter.ShareBossAcitivtyPreSenter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享招商
 */
public class ShareBossActivity extends BaseBindingPresenActivity<ActivityShareBossBinding, ShareBossAcitivtyPreSenter> implements ShareBossAcitivtyPreSenter.ShareBossAcitivtyView {
    /**
     * Set only by apiBossActivityDetail. The rules and share buttons read it, so they do nothing
     * until that response has arrived.
     */
    private BossActivityDetailBean mActivityModel;

    @Override
    protected ShareBossAcitivtyPreSenter createPresenter() {
        return new ShareBossAcitivtyPreSenter(this, mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();
        getBinding().btBack.setOnClickListener(view -> {
            finish();
        });

        getBinding().btShare.setOnClickListener(view -> {
            showDialogInvite();
        });

        getBinding().btGuize.setOnClickListener(view -> {
            if (mActivityModel == null) return;
            DialogUtils.showDialogRight(mContext, "活动规则", mActivityModel.getContent());
        });

        // Opens the record screen with no dependence on the loaded detail.
        getBinding().btInvitationRecord.setOnClickListener(view -> {
            JumpUtil.jumpBossInvitationRecord(mContext);
        });
    }

    /**
     * Copies the share fields into the dialog's arguments under the W_LibsConsts keys.
     * getReferra_list is cast to Serializable, so the list the response holds must be Serializable
     * at runtime. The dialog is tagged with its class name.
     */
    private void showDialogInvite() {
        if (mActivityModel == null) return;
        BossIntroductionDialog mDialogJoin = new BossIntroductionDialog(mContext, "0");
        Bundle bundle = new Bundle();
        bundle.putSerializable(W_LibsConsts.SHARE_REFERRA_LIST, (Serializable) mActivityModel.getReferra_list());
        bundle.putString(W_LibsConsts.SHARE_NICKNAME, mActivityModel.getNickname());
        bundle.putString(W_LibsConsts.SHARE_AVATAR, mActivityModel.getReferra_share_avatar());
        bundle.putString(W_LibsConsts.SHARE_TITLE, mActivityModel.getReferra_share_title());
        bundle.putString(W_LibsConsts.SHARE_DESC, mActivityModel.getReferra_share_desc());
        bundle.putString(W_LibsConsts.SHARE_IMAGER, mActivityModel.getReferra_share_img());
        mDialogJoin.setArguments(bundle);
        mDialogJoin.show(getSupportFragmentManager(), mDialogJoin.getClass().getName());
    }

    @Override
    protected void initData() {
        mPresenter.apiBossActivityDetail();
    }

    @Override
    public void apiBossActivityDetail(BossActivityDetailBean mModel) {
        // Stored before anything is drawn, which makes the buttons usable from this point.
        mActivityModel = mModel;

        LoadImageApi.getInstance().loadPicture2(mContext, getBinding().ivPic, mModel.getImages(), R.color.color_A1A6AC);
        // getRewards_list must be non-null; an empty list hides the flipper rather than showing
        // blank rows.
        if (!mModel.getRewards_list().isEmpty()) {
            List<View> mListView = new ArrayList<>();
            getBinding().viewFlipper.setVisibility(View.VISIBLE);
            //设置内容
            setViewFlipper(mListView, mModel.getRewards_list());
        } else {
            getBinding().viewFlipper.setVisibility(View.GONE);
        }
    }

    /**
     * 设置ViewFlipper内容
     */
    private void setViewFlipper(List<View> mListView, final List<BossActivityDetailBean.RewardsListBean> mList) {
        // Clears the passed list, then inflates one item_flipper row per reward with its desc
        // text, so the flipper gets exactly one view per reward. Rows are inflated with no parent
        // because the flipper owns them once setViews receives the whole list.
        mListView.clear();
        for (int i = 0; i < mList.size(); i++) {
            //给ViewFlipper控件提供数据集合
            LinearLayout view2 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_flipper, null);
            TextView tv_name = view2.findViewById(R.id.tv_name);
            tv_name.setText(mList.get(i).getDesc().toString());
            mListView.add(view2);
            getBinding().viewFlipper.setOnItemClickListener((key, view1) -> {
            });
        }
        getBinding().viewFlipper.setViews(mListView);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
