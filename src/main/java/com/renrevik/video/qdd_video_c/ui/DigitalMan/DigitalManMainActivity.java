/*
 * Hosts three DigitalManDateFragment lists in a ViewPager, created with type values 0, 2 and 10,
 * under a scrollable MagicIndicator tab strip whose titles come from DataBean.digitalManMainTab().
 * The activity's own presenter fetches the type "0" list once, only to take its banner image for
 * the ivAdv header, and tapping that header opens CreativeDigitalPersonActivity. Each fragment
 * makes its own list requests through its own presenter.
 */
package com.renrevik.video.qdd_video_c.ui.DigitalMan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dallalor.mclibrary.bean.digitalman.DigitalManListModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityDigitalManMainBinding;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.presenter.digitalman.DigitalManPresenter;
import com.renrevik.video.qdd_video_c.ui.DigitalMan.creativedigitalperson.CreativeDigitalPersonActivity;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MyPageAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class DigitalManMainActivity extends BaseBindingPresenActivity<ActivityDigitalManMainBinding, DigitalManPresenter> implements DigitalManPresenter.DigitalManView {

    private List<Fragment> mFragmentList;
    private MyPageAdapter mPageAdapter;


    @Override
    protected DigitalManPresenter createPresenter() {
        return new DigitalManPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        getBinding().btBack.setOnClickListener(v -> finish());
        getBinding().ivAdv.setOnClickListener(v -> startActivity(new Intent(mContext, CreativeDigitalPersonActivity.class)));
        mFragmentList = new ArrayList<>();
        mFragmentList.add(DigitalManDateFragment.getInstance(0));
        mFragmentList.add(DigitalManDateFragment.getInstance(2));
        mFragmentList.add(DigitalManDateFragment.getInstance(10));


        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state, and the other pages stop at started.
        mPageAdapter = new MyPageAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragmentList);
        getBinding().viewPager.setAdapter(mPageAdapter);
        getBinding().viewPager.setOffscreenPageLimit(0);
        // The tab models and mFragmentList are matched by index, so their order and size must
        // agree.
        mPageAdapter.setModelList(DataBean.digitalManMainTab());
        setMigicIndicator();
    }

    @Override
    protected void initData() {
        // Page 1 of type "0" is requested here only for its banner; this activity does not show
        // the rows.
        mPresenter.apiDigitalManList("0", 1, false);
    }

    @Override
    public void apiDigitalManList(String type, DigitalManListModel mDateModel) {
        DigitalManPresenter.DigitalManView.super.apiDigitalManList(type, mDateModel);
        // Runs for each list response this activity's presenter delivers and uses only its banner
        // image URL, with R.color.color_1E1F24 passed alongside it to loadPicture2.
        LoadImageApi.getInstance().loadPicture2(mContext, getBinding().ivAdv, mDateModel.getBanner_img(), R.color.color_1E1F24);
    }

    private void setMigicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //不自适应宽度,标题超出屏幕时可滑动
        commonNavigator.setAdjustMode(false);

        //设置magicIndicator右侧的留白
        commonNavigator.setRightPadding(UIUtil.dip2px(mContext, 10));
        //创建adapter
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count comes from the tab list, not from mFragmentList, and
                // getTitleView indexes that same list.
                return DataBean.digitalManMainTab().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(DataBean.digitalManMainTab().get(index).title);
                //默认 非选中的色值
                simplePagerTitleView.setNormalColor(Color.parseColor("#8C99A0"));
                //设置 选中的色值
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                //设置标题字体大小
                simplePagerTitleView.setTextSize(14);
                // Jumps straight to the tapped page without the scroll animation.
                simplePagerTitleView.setOnClickListener(v -> getBinding().viewPager.setCurrentItem(index, false));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no underline or other indicator, so the selection shows
                // only through the title colours.
                return null;
            }
        });
        //关联
        getBinding().magicIndicator.setNavigator(commonNavigator);
        // Links the ViewPager's scroll and selection callbacks to the indicator, so the
        // highlighted title follows swipes as well as taps.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

}
