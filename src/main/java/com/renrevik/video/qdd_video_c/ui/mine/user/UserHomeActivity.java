/*
 * Shows a user's home page. A caller launches it through a start helper with a user id, a video id
 * and optionally a share key. initView reads those extras and asks MinPreSenter for the user's
 * home info. When apiUserHomeInfo receives the UserBean, it fills the container with either a
 * CardUserFragment, for users whose boss id is non-blank, or a UserHomeFragment. The fragment
 * factory calls use the fields that initView writes, so those extras are read before the request
 * is sent.
 */
package com.renrevik.video.qdd_video_c.ui.mine.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.dallalor.mclibrary.bean.MationInfoModel;
import com.dallalor.mclibrary.bean.TeenInfoBean;
import com.dallalor.mclibrary.bean.UserAuthBean;
import com.dallalor.mclibrary.bean.circle.CircleEquityInfoBean;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.CustomServiceBean;
import com.renrevik.video.qdd_video_c.bean.MallBaseSettings;
import com.renrevik.video.qdd_video_c.bean.UserBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityUserHomeBinding;
import com.renrevik.video.qdd_video_c.presenter.MinPreSenter;
import com.renrevik.video.qdd_video_c.presenter.MinPreView;
import com.renrevik.video.qdd_video_c.ui.mine.boss.CardUserFragment;

/**
 * 个人主页
 */
public class UserHomeActivity extends BaseBindingPresenActivity<ActivityUserHomeBinding, MinPreSenter> implements MinPreView {
    /**
     * Package-private so the generated ARouter injector can assign it; initView later overwrites
     * it from the intent.
     */
    String userId;

    /**
     * Forwarded unchanged to whichever fragment apiUserHomeInfo creates; it is only set from
     * outside this class, through the injector's "isFinish" extra.
     */
    Boolean isFinish = false;
    private String showVideoId = "";
    /**
     * Becomes "1" once the boss card fragment has been chosen for the loaded user.
     */
    private String isBoss = "";


    private CardUserFragment mCardUserFragment;
    private String boss_share_key = "";
    UserHomeFragment userHomeFragment;

    /**
     * Puts no "boss_share_key" extra, so initView falls back to an empty share key.
     */
    public static void start(Context context, String userId, String showVideoId) {
        Intent intent = new Intent(context, UserHomeActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("showVideoId", showVideoId);
        context.startActivity(intent);
    }

    /**
     * Same launch as above, with a share key that reaches CardUserFragment only when the user
     * turns out to be a boss.
     */
    public static void start(Context context, String userId, String showVideoId, String boss_share_key) {
        Intent intent = new Intent(context, UserHomeActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("showVideoId", showVideoId);
        intent.putExtra("boss_share_key", boss_share_key);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent reads see the new extras; this method
        // itself does not re-read them or reload the page.
        setIntent(intent);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected MinPreSenter createPresenter() {
        return new MinPreSenter(this, mContext);
    }

    @Override
    public void initView() {
        // A missing extra or one that StringUtils.isBlanks rejects becomes "", so the presenter
        // and fragments never get a null id. The same rule applies to the share key and video id
        // below.
        if (!StringUtils.isBlanks(getIntent().getStringExtra("userId"))) {
            userId = getIntent().getStringExtra("userId");
        } else {
            userId = "";

        }
        if (!StringUtils.isBlanks(getIntent().getStringExtra("boss_share_key"))) {
            boss_share_key = getIntent().getStringExtra("boss_share_key");

        } else {
            boss_share_key = "";

        }


        if (!StringUtils.isBlanks(getIntent().getStringExtra("showVideoId"))) {
            showVideoId = getIntent().getStringExtra("showVideoId");
        } else {
            showVideoId = "";

        }
        getBinding().ivBack.setOnClickListener(view -> finish());
        // The response comes back through the apiUserHomeInfo callback, which builds the page.
        mPresenter.apiUserHomeInfo(userId, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if ("1".equals(isBoss)) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void apiUserHomeInfo(UserBean mUserInfoModel) {

        // A null boss object, or one with a blank boss_id, leads to the plain UserHomeFragment
        // with showVideoId. Only a non-blank boss_id selects the card fragment with
        // boss_share_key.
        if (mUserInfoModel.getBoss() != null) {
            if (!StringUtils.isBlanks(mUserInfoModel.getBoss().getBoss_id())) {
                isBoss = "1";
                getBinding().ivBack.setVisibility(View.VISIBLE);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                mCardUserFragment = CardUserFragment.getInstance(false, userId, isFinish, "", boss_share_key);
                // replace rather than add, so a second response swaps out the fragment already in
                // the container instead of stacking another on top.
                transaction.replace(R.id.container, mCardUserFragment);
                transaction.commit();
            } else {
                getBinding().ivBack.setVisibility(View.VISIBLE);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                userHomeFragment = UserHomeFragment.getInstance(false, userId, isFinish, showVideoId);
                transaction.replace(R.id.container, userHomeFragment);
                transaction.commit();

            }
        } else {
            getBinding().ivBack.setVisibility(View.VISIBLE);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            userHomeFragment = UserHomeFragment.getInstance(false, userId, isFinish, showVideoId);
            transaction.replace(R.id.container, userHomeFragment);
            transaction.commit();
        }

    }


    /**
     * The remaining MinPreView callbacks leave this screen unchanged; only the home info response
     * drives it.
     */
    @Override
    public void apiUserAuth(UserAuthBean mUserAuthBean) {


    }
    @Override
    public void onService(CustomServiceBean mService) {

    }
    @Override
    public void apiGetInformation(MationInfoModel mationInfoModel) {

    }

    @Override
    public void apiTeenInfo(TeenInfoBean mModel) {

    }

    @Override
    public void apiCircleEquityInfo(CircleEquityInfoBean mEquityInfoModel, String scene) {

    }

    @Override
    public void onJiFenMall(MallBaseSettings mallBaseSettings) {

    }
}
