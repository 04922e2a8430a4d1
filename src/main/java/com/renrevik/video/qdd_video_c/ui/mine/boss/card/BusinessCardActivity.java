/*
 * Hosts a searchable business-card screen whose ViewPager holds three BusinessCardFragment pages,
 * created with types "0", "1" and "2". A MagicIndicator tab strip takes its titles from
 * DataBean.getBusinessCardTab and is bound to the pager, so taps and swipes stay in sync. The
 * Enter key, the search button and the clear button never touch the pages directly. Each posts,
 * through EventBusManager, an EventInfEntity whose id is R.id.seach_business_card and whose obj is
 * the current box text.
 */
package com.renrevik.video.qdd_video_c.ui.mine.boss.card;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BusinessCardModel;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.KeyBoardUtils;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.views.MyPagerTitleView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.BossContactBean;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityBusinessCardBinding;
import com.renrevik.video.qdd_video_c.presenter.boss.BusinessCardPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MyPageAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class BusinessCardActivity extends BaseBindingPresenActivity<ActivityBusinessCardBinding, BusinessCardPreSenter> implements BusinessCardPreSenter.BusinessCardView {

    /**
     * Pages in tab order; entry i here is labelled by entry i of getBusinessCardTab.
     */
    private List<Fragment> viewList;
    private MyPageAdapter mPageAdapter;

    @Override
    protected BusinessCardPreSenter createPresenter() {
        // The activity passes itself as the BusinessCardView that receives the presenter's
        // results.
        return new BusinessCardPreSenter(this, mContext);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        setStatusBar();

        viewList = new ArrayList<>();
        // Each page starts with whatever text the box holds during initView; later queries reach
        // the pages only through the search event.
        viewList.add(BusinessCardFragment.getInstance(getBinding().etSeach.getText().toString(), "0"));
        viewList.add(BusinessCardFragment.getInstance(getBinding().etSeach.getText().toString(), "1"));
        viewList.add(BusinessCardFragment.getInstance(getBinding().etSeach.getText().toString(), "2"));

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED; the
        // other pages stop at STARTED.
        mPageAdapter = new MyPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, viewList);
        getBinding().viewPager.setAdapter(mPageAdapter);
        // A limit of 2 with three pages keeps every page attached even from either end tab, so
        // switching tabs does not destroy and recreate a page's view.
        getBinding().viewPager.setOffscreenPageLimit(2);
        // The adapter receives the same tab list that the indicator reads, so page order and title
        // order match.
        mPageAdapter.setModelList(DataBean.getBusinessCardTab(mContext));
        setMigicIndicator();
        getBinding().viewPager.setCurrentItem(0);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Switching pages by swipe or tab tap closes the soft keyboard when it is showing
                // over baseView.
                if (KeyBoardUtils.isSHowKeyboard(mContext, getBinding().baseView)) {
                    KeyBoardUtils.hideSoftInputMethod(BusinessCardActivity.this);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        getBinding().btBack.setOnClickListener(v -> {
            finish();
        });


        // Clearing resets the hint and posts the same search event with the now-empty text, so the
        // pages receive a blank query just as if the user had searched for nothing.
        getBinding().etClean.setOnClickListener(v -> {
            getBinding().etSeach.setText("");
            getBinding().etSeach.setHint("请输入姓名/公司名称关键词搜索");
            EventInfEntity entity = new EventInfEntity();
            entity.id = R.id.seach_business_card;
            entity.obj = getBinding().etSeach.getText().toString();
            EventBusManager.getInstance().postEvent(entity);
        });

        getBinding().etSeach.setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_DOWN is handled, so one Enter press posts one event rather than one for
            // down and another for up. Returning false leaves the key unconsumed for the
            // EditText's own handling.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                KeyBoardUtils.hideSoftInputMethod(BusinessCardActivity.this);
                EventInfEntity entity = new EventInfEntity();
                entity.id = R.id.seach_business_card;
                entity.obj = getBinding().etSeach.getText().toString();
                EventBusManager.getInstance().postEvent(entity);
            }
            return false;
        });
        // Works like the Enter key: the keyboard is hidden, then the current text is posted
        // untrimmed.
        getBinding().btSeach.setOnClickListener(v -> {
            KeyBoardUtils.hideSoftInputMethod(BusinessCardActivity.this);
            EventInfEntity entity = new EventInfEntity();
            entity.id = R.id.seach_business_card;
            entity.obj = getBinding().etSeach.getText().toString();
            EventBusManager.getInstance().postEvent(entity);
        });

        getBinding().etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only when the trimmed text is non-empty: "  " hides it
                // and " a" shows it, though a search still sends the untrimmed text.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    getBinding().etClean.setVisibility(View.VISIBLE);
                } else {
                    getBinding().etClean.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setMigicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles evenly over the indicator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from a fresh getBusinessCardTab call; a null list gives zero
                // tabs.
                return DataBean.getBusinessCardTab(mContext) == null ? 0 : DataBean.getBusinessCardTab(mContext).size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
                // The title index matches the pager page index, so tab i opens viewList entry i.
                simplePagerTitleView.setText(DataBean.getBusinessCardTab(mContext).get(index).title);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                simplePagerTitleView.setSelectedBold(true);
                simplePagerTitleView.setDeselectedBold(false);
                simplePagerTitleView.setPadding(Utils.dp2Px(mContext, 10), 0, Utils.dp2Px(mContext, 10), 0);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_969799));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_323233));
                // setCurrentItem(index, false) jumps without the slide animation, and the bound
                // helper then moves the indicator to match.
                simplePagerTitleView.setOnClickListener(v -> getBinding().viewPager.setCurrentItem(index, false));
                return simplePagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below instead of matching
                // each title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(dp(3));
                indicator.setLineWidth(dp(25));
                indicator.setRoundRadius(dp(2));
                // An accelerating start edge and a decelerating end edge (factor 2.0) make the
                // line stretch and then shrink as it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.color_F2C684));
                return indicator;
            }
        });
        getBinding().magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind forwards the pager's scroll, selection and state changes to the
        // indicator so it follows swipes.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    @Override
    public void ApiBusinessCardList(BusinessCardModel mListModel) {

    }

    @Override
    public void apiViewBossContactInfo(String state, int isErro, String user_id, BossContactBean bossContactBean, BaseModel mBaseModel, String userName, String userJobName, String userCompanyName) {

    }

    @Override
    public void ApiFollowData(int itenPostion) {

    }

    @Override
    public void apiImUserInfo(ImUserInfoBean imUserInfoBean) {

    }

}
