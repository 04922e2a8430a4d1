/*
 * Hosts the mall fragment full-screen below a white title bar that has back and search buttons.
 * There is no presenter and no data loading of its own.
 */
package com.renrevik.video.qdd_video_c.ui.home.mall;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityMallBinding;
import com.renrevik.video.qdd_video_c.ui.seach.SearchActivity;

public class MallActivity extends BaseBindingPresenActivity<ActivityMallBinding, BasePresenter> {
    public static void start(Context context) {
        Intent intent = new Intent(context, MallActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter, because this screen makes no requests.
        return null;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.5f)
                .init();
        getBinding().viewHead.llTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        getBinding().viewHead.ivBack.setImageResource(R.mipmap.login_back);
        getBinding().viewHead.tvTitle.setTextColor(getResources().getColor(R.color.black));
        getBinding().viewHead.tvTitle.setText("商城");
        getBinding().viewHead.ivRight.setVisibility(View.VISIBLE);
        getBinding().viewHead.ivRight.setImageResource(R.mipmap.icon_black_search);
        ShoppingMallFragment currentFragment = ShoppingMallFragment.getInstance(false);
        // The fragment is marked visible before the commit, since it sits directly in the content
        // area and not in a pager.
        currentFragment.setUserVisibleHint(true);
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, currentFragment).commitAllowingStateLoss();
        getBinding().viewHead.ivBack.setOnClickListener(v -> finish());
        // Opens search with an empty starting keyword.
        getBinding().viewHead.ivRight.setOnClickListener(v -> SearchActivity.start(this, ""));
    }

    @Override
    protected void initData() {

    }


}
