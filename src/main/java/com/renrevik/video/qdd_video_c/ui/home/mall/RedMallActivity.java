/*
 * Builds the red-packet mall screen: a tabbed goods pager with a search box, two top banner
 * images, a rotating line of buyer messages and a paged grid of recommended ads. Search does not
 * query anything here. It hides the keyboard, moves the pager to the first tab and posts an
 * EventBus event carrying the query text. initData fires three presenter requests, and their
 * results arrive through the RedPacketView callbacks apiRedMallTab, apiRedPacketMallAd and
 * onAdList. While the activity is resumed, a Handler loop advances the buyer banner every 3000 ms,
 * and onPause stops it.
 */
package com.renrevik.video.qdd_video_c.ui.home.mall;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dallalor.mclibrary.bean.NewArrivalsAndMonthAdvModel;
import com.dallalor.mclibrary.bean.RedMallGoodsModel;
import com.dallalor.mclibrary.bean.RedPacketGoodModel;
import com.dallalor.mclibrary.bean.RedPacketMallAdModel;
import com.dallalor.mclibrary.bean.StoreCateListModel;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.KeyBoardUtils;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.views.MyPagerTitleView;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.base.BaseWebAcitivty;
import com.renrevik.video.qdd_video_c.databinding.ActivityRedEnvelopeZoneBinding;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.presenter.RedPacketPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.RecomFlipperAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.RedMallTabAdapter;
import com.renrevik.video.qdd_video_c.ui.home.mall.selecte.SelectedAndProductsActivity;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 红包专区
 */
public class RedMallActivity extends BaseBindingPresenActivity<ActivityRedEnvelopeZoneBinding, RedPacketPreSenter> implements RedPacketPreSenter.RedPacketView {
    /**
     * Created in initView. apiRedMallTab dereferences it, so it must exist before tab data is
     * delivered.
     */
    private RedMallTabAdapter mTabAdapter;
    private NewArrivalsAndMonthAdvModel mBean = null;

    @Override
    protected RedPacketPreSenter createPresenter() {
        // Passes this activity as the view, so the presenter's results come back through the
        // RedPacketView callbacks below.
        return new RedPacketPreSenter(this, mContext);
    }

    @Override
    protected void initView() {
        // With this behavior, only the visible tab fragment reaches the resumed state, and
        // neighbouring pages stay started.
        mTabAdapter = new RedMallTabAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        getBinding().viewPage.setAdapter(mTabAdapter);
        // Keeps two pages on each side of the current tab alive, so switching to a nearby tab does
        // not recreate its fragment.
        getBinding().viewPage.setOffscreenPageLimit(2);
        getBinding().etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty. Clearing the box hides the clear button,
                // restores the hint and re-posts the search, so the list goes back to its
                // unfiltered query.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    getBinding().etClean.setVisibility(View.GONE);
                    getBinding().etSeach.setHint("请输入搜索内容");
                    goSeachStr();
                } else {
                    getBinding().etClean.setVisibility(View.VISIBLE);
                }
            }
        });
        onInItClick();
    }


    public void onInItClick() {
        getBinding().btBack.setOnClickListener(v -> finish());
        getBinding().etClean.setOnClickListener(v -> {
            getBinding().etSeach.setText("");
            getBinding().etSeach.setHint("请输入搜索内容");
            goSeachStr();
        });
        getBinding().btSeach.setOnClickListener(v -> {
            // A blank query only shows a toast, and no search event is posted.
            if (StringUtils.isBlank(getBinding().etSeach.getText().toString())) {
                toastMsg("请输入搜索内容");
                return;
            }
            goSeachStr();
        });

        getBinding().etSeach.setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_DOWN is acted on, so a single Enter press, which delivers both a down
            // and an up event, triggers one search rather than two.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (!StringUtils.isBlank(getBinding().etSeach.getText().toString())) {
                    goSeachStr();
                } else {
                    toastMsg("请输入搜索内容");
                }
            }
            // Returning false leaves the key event unconsumed, so the EditText still gets its
            // default Enter handling.
            return false;
        });
    }

    private void goSeachStr() {
        //隐藏软键盘
        KeyBoardUtils.hideSoftInputMethod(this);
        // Jumps to tab 0 without animation before the event is posted, so the first page is
        // current when the query goes out.
        getBinding().viewPage.setCurrentItem(0, false);

        EventInfEntity event = new EventInfEntity();
        event.id = R.id.seach_red_pac_goods;
        // Posts the raw, untrimmed text. The button and Enter paths have already rejected blank
        // input, but the clear path sends an empty string.
        event.obj = getBinding().etSeach.getText().toString();
        EventBusManager.getInstance().postEvent(event);
    }


    @Override
    protected void initData() {
        mPresenter.apiRedMallTab(false);
        mPresenter.apiRedPacketMallAd();
        mPresenter.onAdList("17", true);
    }

    @Override
    public void apiRedMallTab(StoreCateListModel mTabModel) {
        // Prepends a local "推荐" tab with an empty id to the server's list, which is modified in
        // place. For example, server tabs [A, B] become [推荐, A, B], and the pager opens on 推荐.
        StoreCateListModel.ListBean info = new StoreCateListModel.ListBean();
        info.setCate_name("推荐");
        info.setId("");
        mTabModel.getList().add(0, info);
        mTabAdapter.setModelList(mTabModel.getList());
        getBinding().viewPage.setCurrentItem(0);
        //tab
        setMigicIndicator(mTabModel.getList());
        // Switching tabs hides the soft keyboard if it is still showing from the search box.
        getBinding().viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (KeyBoardUtils.isSHowKeyboard(mContext, getBinding().baseView)) {
                    KeyBoardUtils.hideSoftInputMethod(RedMallActivity.this);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setMigicIndicator(List<StoreCateListModel.ListBean> mTablist) {
        //初始化magicindicator
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Equivalent to the list size. The list always holds at least the prepended 推荐
                // tab.
                return mTablist.isEmpty() ? 0 : mTablist.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
                simplePagerTitleView.setText(mTablist.get(index).getCate_name());
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                simplePagerTitleView.setSelectedBold(true);
                simplePagerTitleView.setDeselectedBold(false);
                // Adds 10dp of padding on the left and right of each title, converted to pixels
                // for the current density.
                simplePagerTitleView.setPadding(Utils.dp2Px(mContext, 10), 0, Utils.dp2Px(mContext, 10), 0);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_FFDAC9));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.white));
                // Tapping a title jumps straight to its page without the scroll animation.
                simplePagerTitleView.setOnClickListener(v -> getBinding().viewPage.setCurrentItem(index, false));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator view is supplied, so the selected tab is shown only by the white
                // colour and bold text set above.
                return null;
            }
        });

        getBinding().magicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager, so swipes update the highlighted title and title taps
        // move the pager.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPage);
    }

    @Override
    public void apiRedMallGoodsList(RedMallGoodsModel mListModel) {

    }

    @Override
    public void apiRedPacketList(RedPacketGoodModel mGoodModel) {

    }

    @Override
    public void apiRedPacketMallAd(RedPacketMallAdModel mAdvModel) {

        // Both top images pass R.drawable.red_top as the drawable argument of loadPicture2.
        LoadImageApi.getInstance().loadPicture2(mContext, getBinding().ivTopOne, mAdvModel.getMall_banner_ios1(), R.drawable.red_top);
        LoadImageApi.getInstance().loadPicture2(mContext, getBinding().ivTopTwo, mAdvModel.getMall_banner_ios2(), R.drawable.red_top);

        // The buyer list must be non-null. An empty list hides the rotating banner entirely
        // instead of leaving an empty strip.
        if (!mAdvModel.getBuy_user_list().isEmpty()) {
            getBinding().topBanner.setVisibility(View.VISIBLE);
            initBuyBanner(mAdvModel.getBuy_user_list());
        } else {
            getBinding().topBanner.setVisibility(View.GONE);
        }
    }

    private void initBuyBanner(List<RedPacketMallAdModel.BuyUserListBean> mBuyList) {
        // Adds one TextView per buyer description to topBanner. Views are appended, so each call
        // adds to any children already there.
        for (int i = 0; i < mBuyList.size(); i++) {
            TextView textView = new TextView(this);
            textView.setText(mBuyList.get(i).getDesc());
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(dp(18), 0, dp(18), 0);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setEnabled(true);
            // Single line with an end ellipsis, so long descriptions are cut with "…" instead of
            // wrapping inside the fixed-height banner.
            textView.setSingleLine(true);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            getBinding().topBanner.addView(textView);
        }
        // 设置动画效果
        setFadeAnimations();
    }


    @Override
    public void onAdList(NewArrivalsAndMonthAdvModel mModel) {
        mBean = mModel;
        // The recommended section is shown only when at least one ad exists.
        if (!mModel.getList().isEmpty()) {
            getBinding().viewRecommended.setVisibility(View.VISIBLE);
            setRecomFlipper(new ArrayList<>(), mModel.getList());
        } else {
            getBinding().viewRecommended.setVisibility(View.GONE);
        }
    }


    /**
     * Maps the ad's link_type code to a destination. key_id is a goods, merchant or category id,
     * or a URL for type 20. Codes not listed fall through and do nothing.
     */
    private void jumpAdvClick(String link_type, String key_id, String title) {
        switch (link_type) {
            case "1":
                //商品
                JumpUtil.goodsDetails(key_id);
                break;
            case "2":
                //店铺
                JumpUtil.merchantDetails(mContext, key_id, "0");
                break;
            case "3":
                //分类
                GoodsSubcategoriesActivity.start(mContext, key_id);
                break;
            case "20":
                //链接
                BaseWebAcitivty.start(mContext, key_id, title);
                break;
            case "21":
                SelectedAndProductsActivity.start(mContext, "22");
                break;
            case "23":
                SelectedAndProductsActivity.start(mContext, "21");
                break;
            case "24":
                //mall街列表
                MallActivity.start(mContext);
                break;
        }
    }


    private void setRecomFlipper(List<View> mListView, List<NewArrivalsAndMonthAdvModel.ListBean> mList) {
        // Computes the page count as the ceiling of size / 3. For example, 7 ads give 7 / 3 = 2,
        // plus 1 for the remainder of 1, which makes 3 pages.
        int pages = mList.size() / 3;
        if (mList.size() % 3 > 0) {
            pages = pages + 1;
        }
        for (int i = 0; i < pages; i++) {
            LinearLayout inflate = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_recom_flipper, null);
            RecyclerView flipRecyclerView = inflate.findViewById(R.id.flip_rv);

            // Slices three items per page and clamps the last slice to the list end. With 7 ads
            // the slices are [0,3), [3,6) and [6,7), so the last page shows one item.
            int start = i * 3;
            int end = (i + 1) * 3;
            if (end > mList.size()) {
                end = mList.size();
            }
            // Copies the sublist so each page's adapter owns an independent list, not a view over
            // mList.
            List<NewArrivalsAndMonthAdvModel.ListBean> integers = new ArrayList<>(mList.subList(start, end));
            RecomFlipperAdapter adapter = new RecomFlipperAdapter(mContext);
            flipRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            // Uses a 7dp gap between the cells of the three-column grid.
            flipRecyclerView.addItemDecoration(new SpaceItemDecoration(dp(7), 3, false, false));
            flipRecyclerView.setAdapter(adapter);
            adapter.setNewData(integers);
            // Reads the clicked ad from this page's adapter data, so position is relative to the
            // page and ranges from 0 to 2.
            adapter.setOnItemClickListener((adapter1, view, position) ->
                    jumpAdvClick(adapter.getData().get(position).getLink_type(), adapter.getData().get(position).getKey_id(), adapter.getData().get(position).getTitle()));
            mListView.add(inflate);
        }
        // Hands all page views to the recommended banner in one call, after every page has been
        // built.
        getBinding().bannerRecommended.setViews(mListView);
    }

    /**
     * 设置入场和离场时的渐入渐出动画效果
     */
    private void setFadeAnimations() {
        // 初始化动画
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in); // 自定义动画资源
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out); // 自定义动画资源

        // topBanner switches children with showNext, fading the current line out while the next
        // fades in.
        getBinding().topBanner.setInAnimation(fadeIn);
        getBinding().topBanner.setOutAnimation(fadeOut);
    }

    /**
     * Created when the activity is constructed, so its Runnables run on the main thread, where
     * view updates are allowed.
     */
    final Handler handler = new Handler();
    /**
     * Shows the next buyer line, then re-posts itself after 3000 ms, forming a loop that runs
     * until its callbacks are removed.
     */
    final Runnable update = new Runnable() {
        @Override
        public void run() {
            if (getBinding().topBanner != null) {
                getBinding().topBanner.showNext();
                handler.postDelayed(this, 3000);
            }
        }
    };

    private void autoFlip() {
        handler.post(update);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes the pending loop. Without this, each onResume would start another chain and the
        // banner would flip faster on every return to the screen.
        handler.removeCallbacks(update);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the flip loop each time the screen becomes visible. It runs even when the
        // banner has no children yet.
        autoFlip();
    }


}
