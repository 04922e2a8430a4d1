/*
 * Shows a user's following and fans lists as two pager tabs whose titles carry the counts.
 * initData asks the presenter for the counts with refresh flag "0"; the callback mineFollowTabList
 * then builds the fragments, pager and tab indicator, while flag "1", sent by refreshData, only
 * rewrites the titles. changeTabNum adjusts the follow count locally by one. The titles array,
 * titleList and followNumBean are shared by these paths, and titleList and followNumBean are set
 * only once a "0" callback has run, so changeTabNum and the "1" path depend on it having happened
 * first.
 */
package com.renrevik.video.qdd_video_c.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dallalor.mclibrary.adapter.MyPagerAdapter;
import com.dallalor.mclibrary.views.MyPagerTitleView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.FollowNumBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityMineFollowBinding;
import com.renrevik.video.qdd_video_c.presenter.MineFollowPresenter;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserFollowListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MineFollowActivity extends BaseBindingPresenActivity<ActivityMineFollowBinding, MineFollowPresenter>implements MineFollowPresenter.MineFollowView {

    private List<Fragment> viewList;
    private List<String> titleList;
    MyPagerAdapter myPagerAdapter;
    String userId;
    int tabPosition;
    FollowNumBean followNumBean;
    /**
     * Base labels; the callbacks overwrite both entries with label plus count, e.g. "关注 12".
     */
    String[] titles = {"关注","粉丝"};

    public static void start(Context mContext,String userId,int tabPosition) {
        Intent intent = new Intent(mContext, MineFollowActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("tabPosition", tabPosition);
        mContext.startActivity(intent);
    }

    @Override
    protected MineFollowPresenter createPresenter() {
        return new MineFollowPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();
        userId = getIntent().getStringExtra("userId");
        // Without the extra the first tab, following, is shown.
        tabPosition = getIntent().getIntExtra("tabPosition",0);
        binding.ivBack.setOnClickListener(v -> finish());

    }

    @Override
    protected void initData() {
        mPresenter.getTabData(userId, "0");
    }

    /**
     * Status 1 adds one follow and any other status subtracts one, e.g. 10 becomes "关注 11" or "关注
     * 9"; the fan count is only re-read.
     */
    public void changeTabNum(int type,int status) {
        if (status == 1) {
            //添加
            followNumBean.setFollow_num(followNumBean.getFollow_num() + 1);
        } else {
            //取消
            followNumBean.setFollow_num(followNumBean.getFollow_num() - 1);

        }
        titles[0] = "关注 " + followNumBean.getFollow_num();
        titles[1] = "粉丝 " + followNumBean.getFan_num();
        // Refilled in place because MyPagerAdapter holds this same list instance; assigning a new
        // list would leave it with the old titles.
        titleList.clear();
        titleList.addAll(Arrays.asList(titles));
        // Makes the navigator rebuild its title views from the updated titleList.
        binding.magicIndicator.getNavigator().notifyDataSetChanged();
    }

    public void refreshData() {
        mPresenter.getTabData(userId, "1");
    }

    @Override
    public void mineFollowTabList(FollowNumBean mBean, String refresh) {
        followNumBean = mBean;
        // Any flag other than "0" or "1" only stores the new counts without touching the tabs.
        switch (refresh) {
            case "0":
                titles[0] = "关注 " + followNumBean.getFollow_num();
                titles[1] = "粉丝 " + followNumBean.getFan_num();
                addTab();
                break;
            case "1":
                titles[0] = "关注 " + followNumBean.getFollow_num();
                titles[1] = "粉丝 " + followNumBean.getFan_num();
                titleList.clear();
                titleList.addAll(Arrays.asList(titles));
                binding.magicIndicator.getNavigator().notifyDataSetChanged();
                break;
        }
    }

    private void addTab() {
        binding.magicIndicator.setVisibility(View.VISIBLE);
        titleList = new ArrayList<>();
        viewList = new ArrayList<>();
        titleList.addAll(Arrays.asList(titles));
        // One fragment per title, created with the tab index and user id so each fragment's index
        // matches its title's position.
        for (int i = 0; i < titles.length; i++) {
            viewList.add(UserFollowListFragment.getInstance(i, userId));
        }
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), titleList, viewList);
        binding.viewPager.setAdapter(myPagerAdapter);
        // With two titles this is 2 * 2 - 1 = 3, so both pages stay alive when switching tabs.
        binding.viewPager.setOffscreenPageLimit(titleList.size() * 2 - 1);
        setMigicIndicator();
        // Called after the indicator is bound so the indicator also moves to the requested tab.
        binding.viewPager.setCurrentItem(tabPosition);
    }

    private void setMigicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against the navigator asking for a count before addTab has created
                // titleList.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitleView commonPagerTitleView = new MyPagerTitleView(context);
                commonPagerTitleView.setText(titleList.get(index));
                commonPagerTitleView.setTabTextSize(16);
                commonPagerTitleView.setSelectedBold(true);
                commonPagerTitleView.setDeselectedBold(false);
                commonPagerTitleView.setPadding(dp(15), 0, dp(15), 0);
                commonPagerTitleView.setNormalColor(ContextCompat.getColor(getBaseContext(), R.color.gray_999999));
                commonPagerTitleView.setSelectedColor(ContextCompat.getColor(getBaseContext(), R.color.gray_333333));
                // Tapping a title switches the pager to that index.
                commonPagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 18 dp wide, 3 dp high line under the selected title.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(dp(3));
                linePagerIndicator.setLineWidth(dp(18));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(ContextCompat.getColor(getBaseContext(), R.color.color_FFD274));
                return linePagerIndicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binds indicator and pager so swiping and title taps stay in sync.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
